/*
 * Starts the castle_upgrade script for a hero and reports the result on the parameters status
 * line. The message is a prompt when heroName is blank, the entitlement denial if there is one,
 * and otherwise the value returned by WildCardService.startSession. An empty message means the
 * start succeeded. A success is recorded in cacheEntryA with the start time, and
 * PendingActionPoller later resolves that entry.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.license.Entitlements
import app.resources.LanguageRegistry
import org.json.JSONObject

internal class CastleUpgradeStarter(
  private val state: CalcViewModel,
  private val upgrade: StyledText,
  private val heroName: String,
  private val selectedHero: String,
  private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  @Suppress("FunctionName")
  suspend fun run() {
    val finalLevel = upgrade.level
    val key = heroName
    val message: String = when {
      key.isBlank() -> {
        LanguageRegistry.translate("Сначала подключите персонажа.")
      }
      else -> {
        val denial = Entitlements.getScriptDenialMessage("castle_upgrade")
        if (denial.isNotEmpty()) {
          denial
        } else {
          WildCardService.startSession(
            state.model,
            key,
            "castle_upgrade",
            JSONObject()
              .put("target", finalLevel)
              .put("convert", upgrade.bold)
              .put("chests", upgrade.italic),
          )
        }
      }
    }
    (state.paramsTracker.enabledState as G.o0<Any?>).value = false
    // Only a success is tracked, so a denial or error leaves any earlier cacheEntryA in place.
    if (message.isEmpty()) {
      state.cacheEntryA = PidRecord(selectedHero, "castle_upgrade", System.currentTimeMillis())
    }
    // If another hero is selected by now, the status line is left untouched.
    if (selectedHero != state.playerId) return
    (state.paramsTracker.lineState as G.o0<Any?>).value = if (message.isNotEmpty()) {
      Line(message, TextColor.RED)
    } else {
      Line(
        LanguageRegistry.format(
          "Замок качается до {0}: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте.",
          CalculatorSections.formatThousands(finalLevel.toLong()),
        ),
        TextColor.GREEN,
      )
    }
  }
}
