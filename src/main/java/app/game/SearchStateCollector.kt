/*
 * Builds an ActionSender for the owner with offset 0 and this pointer scope, then has
 * awaitEachGesture run an EngineTask wrapping it for every gesture.
 */
package app.game

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitEachGesture
import engine.EngineTask

class SearchStateCollector(private val owner: ConstructionState) {

    suspend fun collect(scope: PointerInputScope) {
        val sender = ActionSender(owner, 0, scope)
        scope.awaitEachGesture(EngineTask(false, sender, null))
    }
}
