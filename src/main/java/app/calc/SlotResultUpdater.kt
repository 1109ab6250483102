package app.calc

import org.json.JSONObject

/**
 * Sends the payload for a slot and stores the answer if that slot is still selected.
 */
internal class SlotResultUpdater(
    private val slotId: Int,
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val payload: JSONObject,
) {
    suspend fun run() {
        val resp = viewModel(ApiCallAction(gameName, payload, 1) as (DeviceSession) -> ApiResponse?)
        // The answer is ignored if the player changed or another slot is now selected.
        if (gameName != viewModel.player || viewModel.dragonParamsHolder.slotId != slotId) return
        val err = viewModel.errorMessage(resp)
        if (err != null) viewModel.dragonParamsHolder.err.value = StatusMessage(err, TextColor.RED)
        else {
            // An empty message clears the previous error.
            viewModel.dragonParamsHolder.err.value = StatusMessage()
            viewModel.dragonParamsHolder.body.value = resp.bodyObject()
        }
    }
}
