package app.calc

import org.json.JSONObject

/**
 * Sends the given action and, on success, stores the response on the state holder and
 * proposes the plan from it. */
internal class UpgradeResultApplier(
    private val viewModel: CalcViewModel,
    private val stateHolder: ScreenState,
    private val key: String,
    private val titleText: String,
    private val callbackKey: String,
    private val actionType: String,
    private val payload: JSONObject,
) {
    suspend fun run() {
        val response = viewModel(ApiRequestAction(1, actionType, key, payload) as (DeviceSession) -> ApiResponse?)

        // Cleared before the key check, so a response for an account that is no longer active
        // still ends the loading state.
        stateHolder.setLoading(false)
        if (key != viewModel.playerId) return
        // On error, lastQuery and the result keep their previous values.
        viewModel.errorMessage(response)?.let { stateHolder.status.value = StatusMessage(it, TextColor.RED); return }
        stateHolder.lastQuery = titleText
        stateHolder.resultState.value = response.bodyObject()
        // The plan is proposed from the same body just stored as the result.
        viewModel.applyPlan(stateHolder, callbackKey, response.bodyObject(), null)
    }
}
