/*
 * Sends one wishing-pool preview request for the current session. It passes the result, either the
 * reply or an error text, to the view model's refresh.
 */
package app.autopick

import app.license.GameSession
import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.ui.ApiClient
import org.json.JSONObject

class PoolRequestHandler(
    private val isEnabled: Boolean,
    private val viewModel: FortuneStore,
    private val api: ApiClient,
    private val sessionInfo: GameSession,
    private val reporter: PlayerStore,
) {
    suspend fun run() {
        if (!isEnabled) return
        // Nothing happens unless the handler is enabled and busy is true. The status text is set
        // before the request, so it shows while the call is pending.
        if (!viewModel.busy.value) return
        viewModel.setStatusText(LanguageRegistry.translate("Загрузка…"))
        var molt: JSONObject? = null
        var lex = ""

        try {
            // A reply that is not a JSONObject becomes null while the failure text stays empty.
            molt = api.sendRequestDefault(
                action = "/sessions/${sessionInfo.id}/wishing-pool",
                body = WishUtils.buildPreview(
                    rows = viewModel.statsBuffer.f(),
                    modeValue = viewModel.getModeValue(),
                    filter = viewModel.ledgerBuffer.f(),
                    wantDetail = viewModel.isAutoMinEnabled(),
                ),
            ) as? JSONObject
        } catch (error: Exception) {
            molt = null
            // The failure text is handed on together with the empty response.
            lex = error.message ?: LanguageRegistry.translate("нет ответа")
        }

        // Refresh runs on both the success path and the failure path.
        viewModel.refreshState(reporter, molt, lex)
    }
}
