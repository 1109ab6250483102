package app.calc

import app.roster.NpcEntry

class RatingLoadAction(
    private val viewModel: CalcViewModel,
    private val playerName: String,
) {
    suspend fun run() {
        val response = viewModel.pickCalc(NpcEntry(playerName, 5))
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return
        // On failure only loadingFlag is set; errorState keeps its previous value.
        if (response.isSuccess()) {
            viewModel.errorState.value = response.bodyObject()
        } else {
            viewModel.loadingFlag.value = true
        }
    }
}
