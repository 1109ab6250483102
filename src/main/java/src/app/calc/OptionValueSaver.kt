package app.calc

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
        val response = viewModel { CalcClient.INSTANCE.put2(it, "/settings", JSONObject().put(optionKey, optionValue), activeKey) }

        // Responses for another account return before touching the option cache or any state.
        if (activeKey != viewModel.playerId) return
        // Forget the cached entry for this option now that it was saved.
        viewModel.optionsCache.remove(optionKey)
        val error = viewModel.errorMessage(response)
        if (error != null) {
            // On error the cache entry is already gone and the held settings keep their previous value.
            viewModel.setDuelStatus(StatusMessage(error, TextColor.RED))
            return
        }
        viewModel.setDuelStatus(StatusMessage())
        // Replace the snapshot with the server's updated options; fall back to an optimistic
        // merge only when the response carries no body.
        val updated = if (response.bodyObject().length() > 0) {
            response.bodyObject()
        } else {
            // The merge copies the held settings, or defaults when none are loaded. For
            // example {"a":1} with optionKey "b" and value 2 gives {"a":1,"b":2}.
            JSONObject((viewModel.currentPlayer ?: defaults).toString()).put(optionKey, optionValue)
        }
        viewModel.profileData.value = updated
        viewModel.refreshStatus()
        viewModel.refreshProfile()
    }
}
