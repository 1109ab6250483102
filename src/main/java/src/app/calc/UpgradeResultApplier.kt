package app.calc

import app.calc.ApiRequestAction
import org.json.JSONObject

/**
 * Sends the given action and, on success, stores the response on the state holder and
 * refreshes the board from it. */
internal class UpgradeResultApplier(
    private val viewModel: CalcViewModel,
    private val stateHolder: LoadingState,
    private val key: String,
    private val titleText: String,
    private val callbackKey: String,
    private val actionType: String,
    private val payload: JSONObject,
) {
    suspend fun run() {
        val response = viewModel.sendRequest(
            ApiRequestAction(
                method = 1,
                actionType = actionType,
                uId = key,
                options = payload,
            ),
        )

        // Cleared before the key check, so a response for an account that is no longer active
        // still ends the loading state.
        stateHolder.loading = false
        if (key != viewModel.playerId) return
        // On error, selectedState and dataState keep their previous values.
        viewModel.errorMessage(response)?.let { stateHolder.errorState.value = StatusMessage(it, TextColor.RED); return }
        stateHolder.selectedState = titleText
        stateHolder.dataState.value = response.bodyObject()
        // The board is refreshed from the same body just stored in dataState.
        viewModel.applyBoardInfo(stateHolder, callbackKey, response.bodyObject(), null)
    }
}
