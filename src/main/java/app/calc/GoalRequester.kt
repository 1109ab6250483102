/*
 * After a half-second pause, this asks the server to compute one goal for the current player, but
 * only when currentState holds data and goalId is not yet in firstList. It puts a muted
 * "computing" line for the goal into secondList. It then launches SectionStatusUpdater in the
 * model's viewModelScope, which is separate from the scope this runs in.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.resources.LanguageRegistry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class GoalRequester(private val state: CalcViewModel, private val goalId: Int, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  @Suppress("FunctionName")
  suspend fun run() {
    delay(500)
    val pid = state.playerId
    val tracker = state.paramsTracker
    val dd = (tracker.currentState as G.o0<Any?>).value as JSONObject?
    if (dd != null) {
      if (!(goalId in (tracker.firstList as Q.w_2<Any?, Any?>))) {
        goalId.also {
          (tracker.secondList as Q.w_2<Any?, Any?>)[it] = Line(
            LanguageRegistry.translate("Считаю цель на сервере…"),
            TextColor.MUTED,
          )
        }
        state.model.viewModelScope.launch {
          SectionStatusUpdater(state, pid, dd, goalId)()
        }
      }
    }
  }
}
