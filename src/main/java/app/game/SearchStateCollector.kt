package app.game

import androidx.compose.ui.input.pointer.PointerInputScope
import app.farm.BatchPlanner
import engine.EngineTask

class SearchStateCollector(private val owner: BuildingModel) {

    /**
     * Runs the engine task inside this pointer input scope, so it ends when the scope does.
     */
    suspend fun collect(scope: PointerInputScope) {
        val sender = ActionSender(owner, 0, scope)
        BatchPlanner.runInScope(scope, EngineTask(false, sender, null))
    }
}
