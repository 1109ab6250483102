package app.game

import app.license.GameCharacter
import app.tasks2.AutoTaskRules
import app.tasks2.TaskRegistry
import app.ui.MainViewModel

/** Reads the player's task switches (AutoTaskRules) from the player files: every known task and auto task, by id. */
class FeatureFlagsLoader(private val character: GameCharacter, private val client: MainViewModel) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Map<String, Boolean> {
        val files = client.container.files
        val ids = (TaskRegistry.taskKeys as Set<String>) + (AutoTaskRules.autoTasks as Set<String>)
        return ids.associateWith { AutoTaskRules.isTaskEnabled(files, character.email, character.playerId, it) }
    }
}
