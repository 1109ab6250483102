/*
 * Sends a recruit action for the session and reports each outcome through storeCachedValue.
 * Offline, it shows a refusal and sends nothing. Online, it shows a loading text, then parses the
 * reply into the state holder and shows a send-block description built from it. A busy refusal is
 * shown and followed by requestApply to reload the current state, while any other exception shows
 * a silent send-block.
 */
package app.union

import G.g0_2
import G.m0_2
import app.license.BusyStateException
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import runtime.MessageSink

class RecruitApplyJob(
    private val online: Boolean,
    private val apiClient: MainViewModel,
    private val sessionId: String,
    private val statusFlow: g0_2<Any?>,
    private val log: MessageSink,
    private val stateFlow: g0_2<Any?>,
    private val infoFlow: g0_2<Any?>,
    private val hintFlow: g0_2<Any?>,
    private val messageFlow: m0_2,
) {
    suspend fun run() {
        if (!online) {
            UnionTechScreen.storeCachedValue(statusFlow, log, GameDataParser.describeRefusal("offline", 0))
            return
        }
        UnionTechScreen.storeCachedValue(statusFlow, log, LanguageRegistry.translate("Загрузка…"))
        try {
            val response = apiClient.request(
                "/kgai/r5/apply",
                JSONObject().put("sid", sessionId).put("action", "recruit"),
                60L
            )
            val state = GameDataParser.parseUnionState(response)
            stateFlow.value = state
            UnionTechScreen.storeCachedValue(
                statusFlow, log,
                GameDataParser.describeSendBlock(state.error, state.code, state, System.currentTimeMillis())
            )
        } catch (e: CancellationException) {
            // Caught before the generic Exception branch so that cancellation still propagates
            // instead of being shown as a silent failure.
            throw e
        } catch (e: BusyStateException) {
            // Show the server's error, then reload the current state
            UnionTechScreen.storeCachedValue(statusFlow, log, GameDataParser.describeRefusal(e.message, e.code.toIntOrNull() ?: 0))
            requestApply(apiClient, sessionId, infoFlow, stateFlow, hintFlow, messageFlow, "")
        } catch (e: Exception) {
            UnionTechScreen.storeCachedValue(
                statusFlow, log,
                GameDataParser.describeSendBlock("silent", 0, null, System.currentTimeMillis())
            )
        }
    }
}
