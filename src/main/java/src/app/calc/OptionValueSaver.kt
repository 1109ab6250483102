package app.calc

import app.ui.ApiRequest
import org.json.JSONObject

/** Options-section value save. Server diverged from the optimistic merge -> take the server's numbers. */
internal class OptionValueSaver(
    private val viewModel: CalcViewModel,
    private val activeKey: String,
    private val optionKey: String,
    private val defaults: JSONObject,
    private val optionValue: Any,
) {
    suspend fun run() {
        val response = viewModel.sendRequest(
            ApiRequest(
                method = optionKey,
                options = optionValue,
                uId = activeKey,
                pickCode = 4,
            ),
        )

        // Responses for another account return before touching the option cache or any state.
        if (activeKey != viewModel.playerId) return
        // Forget the cached entry for this option now that it was saved.
        viewModel.optionCache.remove(optionKey)
        val error = viewModel.errorMessage(response)
        if (error != null) {
            // On error the cache entry is already gone and profileJson keeps its previous value.
            viewModel.setState(StatusMessage(error, TextColor.RED))
            return
        }
        viewModel.setState(StatusMessage())
        // Replace the snapshot with the server's updated options; fall back to an optimistic
        // merge only when the response carries no body.
        val updated = if (response.bodyObject().length() > 0) {
            response.bodyObject()
        } else {
            // The merge copies paramCache, or defaults when it is null, not profileJson. For
            // example {"a":1} with optionKey "b" and value 2 gives {"a":1,"b":2}.
            JSONObject((viewModel.paramCache ?: defaults).toString()).put(optionKey, optionValue)
        }
        viewModel.profileJson.value = updated
        viewModel.refreshStatus()
        viewModel.refreshProfile()
    }
}
