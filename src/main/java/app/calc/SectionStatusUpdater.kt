/*
 * Requests one slot through GoalCastleRequest and stores the reply in paramsTracker, dropping it
 * when the player changed or currentState no longer holds the same cachedData.
 */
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
        val resp = viewModel(GoalCastleRequest(slotId, 0, gameName) as (DeviceSession) -> ApiResponse?)
        // The reference check means an equal but newly built object still counts as changed.
        if (gameName != viewModel.player || (viewModel.paramsTracker.currentState as G.o0<Any?>).value !== cachedData) return
        val err = viewModel.errorMessage(resp)
        // Errors are kept per slot in secondList; success removes that entry and stores the body
        // in firstList under the same slotId.
        if (err != null) (viewModel.paramsTracker.secondList as Q.w_2<Any?, Any?>)[slotId] = StatusMessage(err, TextColor.RED)
        else {
            (viewModel.paramsTracker.secondList as Q.w_2<Any?, Any?>).remove(slotId)
            (viewModel.paramsTracker.firstList as Q.w_2<Any?, Any?>)[slotId] = resp.bodyObject()
        }
    }
}
