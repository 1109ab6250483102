/*
 * Collects the four emblem-colour targets from dragonParamsHolder.paint and compares each with the
 * level saved under oldParameters. It sends them to the server only if at least one target is
 * higher. Each call cancels the previous goalsComputeJob, clears colorFilter and bumps
 * goalsComputeToken. The new token is handed to SlotResultUpdater along with the goals body.
 */
package app.calc

import androidx.lifecycle.viewModelScope
import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Отправка целей параметров дракона на сервер для расчёта, если хоть одна цель выше текущего уровня. */
internal class GoalsSender(
  private val state: CalcViewModel,
  private val parameters: JSONObject,
  private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  @Suppress("FunctionName")
  suspend fun run() {
    delay(500)
    // Without an object under oldParameters, readLong gets null as its source.
    val baselineLevels = if (parameters.has("oldParameters")) {
      parameters.opt("oldParameters") as? JSONObject
    } else {
      null
    }
    var emblemStatus = 0
    val goalsObj = JSONObject()
    for (i in 0 until 4) {
      val c = ItemLabels.emblemColors[i] as String
      val targetVal = (state.dragonParamsHolder.paint as List<Int>)[i]
      goalsObj.put(c, targetVal.toInt())
      val cur = CalculatorSections.readLong("dragonParams_$c", baselineLevels)
      // emblemStatus is only a flag. For example, targets 5,3,3,3 against current 4,3,3,3 set it
      // to 1 from the first colour alone.
      if (targetVal > cur) emblemStatus = 1
    }
    // Cancelling and incrementing happen even when nothing is sent, so a job still running from an
    // earlier call is stopped either way.
    state.goalsComputeJob?.cancel()
    val token = ++state.dragonParamsHolder.goalsComputeToken
    (state.dragonParamsHolder.colorFilter as G.o0<Any?>).value = null
    if (emblemStatus == 0) {
      (state.dragonParamsHolder.pathEffect as G.o0<Any?>).value = Line(
        LanguageRegistry.translate("Цели не выше текущих уровней — руны не нужны."),
        TextColor.MUTED,
      )
    } else {
      (state.dragonParamsHolder.pathEffect as G.o0<Any?>).value = Line(
        LanguageRegistry.translate("Считаю цель на сервере…"),
        TextColor.MUTED,
      )
      val pid = state.playerId
      val body = JSONObject().put("goals", goalsObj)
      state.goalsComputeJob = state.model.viewModelScope.launch {
        SlotResultUpdater(token, state, pid, body).run()
      }
    }
  }
}
