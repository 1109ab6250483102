package app.game

import app.tasks2.AutoTaskRules
import app.ui.MainViewModel

/**
 * Keeps the "rogue_tower_auto" task in step with the rogue tower page's "pass automatically"
 * setting: the task is switched on for the character unless the settings ask for manual play.
 */
class RogueTowerAutoJob(
    private val model: MainViewModel,
    private val email: String,
    private val playerId: String,
    private val manualCheck: Boolean
) {
    fun run() {
        AutoTaskRules.setAutoTask(model.container.charCache, email, playerId, "rogue_tower_auto", !manualCheck)
    }
}
