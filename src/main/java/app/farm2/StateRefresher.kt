/*
 * Holds Compose state for claims, farm notes, the fort limit and capture runs, and fills it from
 * one claims response. refresh fetches that response on the IO dispatcher and passes it to
 * applyResponse, which replaces each value wholesale. The inProgress flag stops refreshes from
 * overlapping. runsEnabled decides whether runs are parsed from the response or loaded afterwards
 * from KvkCaptureRepository.runningSessions.
 */
package app.farm2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.license.SessionApiClient
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object StateRefresher {
    val claims: MutableState<List<KvkClaim>> = mutableStateOf(emptyList())
    val farms: MutableState<List<KvkFarmNote>> = mutableStateOf(emptyList())
    val fortLimitUntil: MutableState<Long> = mutableStateOf(0L)
    /**
     * Keyed by site and built from the name-sorted claims, so when two claims share a site, the
     * one later in name order wins.
     */
    private val claimMap: MutableState<Map<Int, Pair<String, String>>> = mutableStateOf(emptyMap())
    val runs: MutableState<List<Run>> = mutableStateOf(emptyList())
    val runsEnabled: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Set by compareAndSet at the start of refresh and reset in finally, so a failed or cancelled
     * refresh still releases it.
     */
    val inProgress: AtomicBoolean = AtomicBoolean(false)
    val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    fun getClaimMap(): Map<Int, Pair<String, String>> {
        return claimMap.value
    }

    suspend fun refresh(licenseApi: SessionApiClient, gen: Int) {
        // Only one refresh runs at a time
        if (gen <= 0 || !inProgress.compareAndSet(false, true)) {
            return
        }
        try {
            val json = withContext(Dispatchers.IO) {
                ClaimsFetchLambda(licenseApi, gen, null).l(Unit) as JSONObject?
            }
            // A null result or a false ok leaves all state as it was.
            if (json == null || !JsonFields.getBoolean("ok", json)) {
                return
            }
            applyResponse(json)
            // With no runs field in the response, running sessions for this generation come from
            // the repository instead.
            if (!runsEnabled.value) {
                runs.value = KvkCaptureRepository.runningSessions(gen)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop; every other exception is dropped
            // without changing the remaining state.
            throw e
        } catch (_: Exception) {
        } finally {
            inProgress.set(false)
        }
    }

    fun applyResponse(json: JSONObject) {
        // A missing array gives an empty list, and entries that are not objects are skipped.
        val optJSONArray = json.optJSONArray("claims")
        val claimObjects = if (optJSONArray == null) {
            emptyList<JSONObject>()
        } else {
            buildList<JSONObject> {
                var index = 0
                while (index < optJSONArray.length()) {
                    val item = optJSONArray.optJSONObject(index)
                    if (item != null) add(item)
                    index++
                }
            }
        }
        // Sorted by name, ignoring case, so "alpha" comes before "Beta".
        val sortedClaims = claimObjects.map { o ->
            KvkClaim(
                JsonFields.getInt("site", o),
                JsonFields.getString("pid", o),
                JsonFields.getString("name", o),
                JsonFields.getInt("squad", o),
                JsonFields.getString("kind", o),
                JsonFields.getInt("level", o),
                JsonFields.getInt("x", o),
                JsonFields.getInt("z", o),
                JsonFields.getString("state", o),
                JsonFields.getLong("remain_ms", o),
                JsonFields.getBoolean("bound", o)
            )
        }.sortedWith(
            compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        )
        claims.value = sortedClaims
        val optJSONArray3 = json.optJSONArray("farms")
        farms.value = (if (optJSONArray3 == null) {
            emptyList<JSONObject>()
        } else {
            buildList<JSONObject> {
                var index = 0
                while (index < optJSONArray3.length()) {
                    val item = optJSONArray3.optJSONObject(index)
                    if (item != null) add(item)
                    index++
                }
            }
        }).map { o ->
            KvkFarmNote(
                JsonFields.getString("pid", o),
                JsonFields.getString("name", o),
                JsonFields.getString("note", o),
                JsonFields.getBoolean("running", o)
            )
        }
        fortLimitUntil.value = JsonFields.getLong("fort_limit_until", json)
        // Site -> (display name, falling back to the player id; state)
        claimMap.value = sortedClaims.associateBy(
            { f1 -> f1.site },
            { f1 -> (if (f1.name.isEmpty()) f1.pid else f1.name) to f1.state }
        )

        // A runs field that is present but JSON null counts as disabled; {"runs":null} gives false
        // here and an empty runs list.
        runsEnabled.value = json.has("runs") && !json.isNull("runs")
        runs.value = if (runsEnabled.value) KvkCaptureRepository.parseRuns(json) else emptyList()
    }
}
