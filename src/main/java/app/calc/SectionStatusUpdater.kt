package app.calc

import org.json.JSONObject

/**
 * Requests the data for one slot and stores it, unless the tracked parameters changed meanwhile.
 */
internal class SectionStatusUpdater(
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val cachedData: JSONObject,
    private val slotId: Int,
) {
    suspend operator fun invoke() {
        val resp = viewModel(SlotDataRequest(slotId, 0, gameName))
        // The tracked params are compared by identity. If they were replaced while the request
        // ran, the answer is stale and nothing is stored.
        if (gameName != viewModel.player || viewModel.paramsTracker.params.value !== cachedData) return
        val err = viewModel.errorMessage(resp)
        if (err != null) viewModel.paramsTracker.errors[slotId] = StatusMessage(err, TextColor.RED)
        else {
            viewModel.paramsTracker.errors.remove(slotId)
            viewModel.paramsTracker.results[slotId] = resp.bodyObject()
        }
    }
}
