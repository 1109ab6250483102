/*
 * Polls the status endpoint for one sid every three seconds and publishes each parsed response to
 * stateOut until its coroutine is cancelled.
 */
package app.esb

import app.ui.ApiClient
import org.json.JSONObject
import kotlinx.coroutines.delay
import runtime.MutableState

class StatusPoller(
    private val api: ApiClient,
    private val sid: String,
    private val stateOut: MutableState<EsbData>
) {

    suspend fun poll() {
        while (true) {
            // A thrown fetch is skipped and the last state stays; a null or not-ok body resets the
            // state to an empty EsbData.
            val j = runCatching { api.fetchStatus("/kgai/esb/map?sid=$sid&fresh=1", 10L) }
            j.onSuccess { obj -> stateOut.value = parse(obj) }

            delay(3_000)
        }
    }

    private fun parse(obj: JSONObject?): EsbData {
        if (obj == null || !obj.optBoolean("ok")) return EsbData()

        val bosses = mutableMapOf<String, BossState>()
        val bArr = obj.optJSONArray("bosses")
        if (bArr != null) {
            for (i in 0 until bArr.length()) {
                val b = bArr.optJSONObject(i) ?: continue
                // Entries with no kind are skipped, and a repeated kind overwrites the earlier
                // one.
                val kind = b.optString("kind")!!; if (kind.isEmpty()) continue
                bosses[kind] = BossState(kind, b.optLong("rebirth_ts"), b.optString("state"), b.optInt("level"))
            }
        }

        var castle: Pair<Double, Double>? = null
        val stJson = obj.optJSONObject("castle")
        // The castle is kept only if x or z is positive, and it is scaled by 1/1000, e.g. x 12500
        // gives 12.5.
        if (stJson != null && (stJson.optLong("x") > 0 || stJson.optLong("z") > 0)) {
            castle = stJson.optLong("x") / 1000.0 to stJson.optLong("z") / 1000.0
        }

        val onField = obj.optBoolean("on_esb")
        val label   = obj.optString("label")
        val goalTarget = obj.optJSONObject("goal")?.optString("target") ?: ""

        val age =
            if (obj.optDouble("bosses_at", 0.0) > 0)
                obj.optDouble("now", 0.0) - obj.optDouble("bosses_at", 0.0)
            else 0.0

        return EsbData(true, onField, label, bosses, castle, goalTarget, age)
    }
}
