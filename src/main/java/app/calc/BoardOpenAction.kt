package app.calc

import app.roster.RequestMapper

class BoardOpenAction(
    private val viewModel: CalcViewModel,
    private val playerName: String,
) {
    suspend fun run() {
        val response = viewModel.pickCalc(RequestMapper(playerName = playerName, mode = 6))
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return
        val errorMessage = viewModel.errorMessage(response)
        if (errorMessage != null) {
            // On error profileJson keeps its previous content.
            viewModel.setDuelState(Line(errorMessage, TextColor.RED))
        } else {
            viewModel.profileJson.value = response.bodyObject()
            // Set only on success, so lastCheckedId names the player whose profile is in
            // profileJson.
            viewModel.lastCheckedId = playerName
            viewModel.setDuelState(Line())
        }
    }
}
