package app.calc

import app.roster.NpcEntry

class BoardOpenAction(
    private val viewModel: CalcViewModel,
    private val playerName: String,
) {
    suspend fun run() {
        val response = viewModel.pickCalc(NpcEntry(playerName, 6))
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return
        val errorMessage = viewModel.errorMessage(response)
        if (errorMessage != null) {
            // On error profileData keeps its previous content.
            viewModel.setDuelStatus(Line(errorMessage, TextColor.RED))
        } else {
            viewModel.profileData.value = response.bodyObject()
            // Set only on success, so newPlayerId names the player whose profile is in
            // profileData.
            viewModel.newPlayerId = playerName
            viewModel.setDuelStatus(Line())
        }
    }
}
