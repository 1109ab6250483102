/*
 * Stops a script in the selected session with a /sessions/{id}/stop request and returns a status
 * text. With a non-zero mode it picks the script to send, sets a 40-minute cooldown, writes an
 * error or stopped label into the shared label map, stamps the script state and waits for the
 * session, returning an empty string on every path. Mode 0 needs a connected session and returns a
 * localized stopping message.
 */
package app.ui

import app.autopilot.CooldownRules
import app.esb.EsbChestTypes
import app.esb.EsbScreenKt
import app.esb.ScriptCache
import app.esb.ScriptState
import app.resources.LanguageRegistry
import app.text.StringUtils
import org.json.JSONObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Mode 0 stops the given script; any other mode stops the ESB for the given player.
internal class StopScriptAction(
    private val mode: Int,
    continuation: L1.d<*>?,
    private val viewModel: MainViewModel,
    private val scriptId: String,
) : U1.e_2 {
    /** Run as a task block (scope, continuation): the stop below. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<String>)

    suspend fun invoke(): String {
        if (this.mode != 0) {
            val viewModel = this.viewModel
            val status = viewModel.getSelectedStatus() ?: return ""
            if (!StringUtils.isBlank(status.id)) {
                val key = this.scriptId
                val states = ScriptCache.states
                var target = status.oneshot
                // For example, if oneshot is not a chest key, the script cached under scriptId is
                // used when it is a chest key; otherwise the target falls back to "esb".
                if (target !in EsbChestTypes.chestKeys) {
                    target = ((states[key]?.script
                        ?.takeIf { it in EsbChestTypes.chestKeys }) ?: "esb")
                }
                val used = this.scriptId
                // 40L * 60_000L is 2,400,000 ms, which is 40 minutes. It is set before the
                // request, so it stays in place even when the stop fails.
                CooldownRules.setCooldownFor(used, "esb", 40L * 60_000L)
                try {
                    viewModel.sendRequestDefault("/sessions/" + status.id + "/stop", JSONObject().put("script", target).put("recall", false))
                } catch (error: Exception) {
                    EsbScreenKt.labelOverrides[used] =
                        error.message
                            ?.takeIf { message -> !StringUtils.isBlank(message) }
                            ?: LanguageRegistry.translate("ошибка стопа")
                    return ""
                }
                val now = System.currentTimeMillis()
                if (!StringUtils.isBlank(used)) {
                    // getOrPut creates a state with an empty script when none exists, so lastFired
                    // is recorded even for scripts that were never cached.
                    ScriptCache.states.getOrPut(used) { ScriptState().apply { script = "" } }.lastFired = now
                }
                EsbScreenKt.labelOverrides[used] = LanguageRegistry.translate("Остановлено")
                return try {
                    // Any error while waiting is swallowed, and the result stays empty.
                    viewModel.waitForSession()
                    ""
                } catch (error: Throwable) {
                    ""
                }
            }
            return ""
        }
        val viewModel = this.viewModel
        val status = viewModel.getSelectedStatus()

        // A missing or blank session id throws with a connect-first message, and no request is
        // sent.
        if (status == null || StringUtils.isBlank(status.id)) {
            throw IllegalStateException(LanguageRegistry.translate("Сначала подключите персонажа"))
        }

        val script = this.scriptId

        val body = JSONObject()
            .put("script", script)

        val id = status.id

        viewModel.sendRequestDefault(
            "/sessions/" + id + "/stop",
            body,
        )

        return LanguageRegistry.format(
            "Остановка: {0}",
            QuestLabels.localizedTitle(
                script,
                viewModel.currentLanguage(),
            ),
        )
    }
}
