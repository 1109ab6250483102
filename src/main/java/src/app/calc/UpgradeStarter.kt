/*
 * Validates a calc_upgrade request for a character, launches it and reports the outcome on the
 * state holder. The checks run in order: blank character id, entitlement denial, empty plan. Only
 * when all pass does WildCardService.startSession run, with the plan.data keys copied into the
 * options and plan.items added as steps. The resulting string counts as an error when non-empty.
 * The holder flag is cleared before the player-key check, so a stale request still ends the busy
 * state but posts no message.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.license.Entitlements
import app.resources.LanguageRegistry.translate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Starts the upgrade plan with the calc_upgrade command and reports the outcome on the
 * state holder. */
internal class UpgradeStarter(
    private val viewModel: CalcViewModel,
    private val plan: Summary,
    private val characterId: String,
    private val stateHolder: ScreenState,
    private val expectedKey: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit {
        val error = when {
            characterId.isBlank() -> translate("Сначала подключите персонажа.")
            else -> {
                val denied = Entitlements.getScriptDenialMessage("calc_upgrade")
                when {
                    denied.isNotEmpty() -> denied
                    plan.items.isEmpty() -> translate("Качать нечего: цель не выше текущего уровня.")
                    else -> WildCardService.startSession(
                        viewModel.model,
                        characterId,
                        "calc_upgrade",
                        JSONObject()
                            .apply { plan.data?.let { extra -> extra.keys().forEach { put(it, extra.get(it)) } } }
                            .put("steps", JSONArray(plan.items)),
                    )
                }
            }
        }

        stateHolder.setFlag(false)
        if (expectedKey != viewModel.playerId) return
        // An empty string from startSession counts as success and shows the green in-progress
        // message.
        stateHolder.dataState.value = if (error.isNotEmpty()) {
            StatusMessage(error, TextColor.RED)
        } else {
            StatusMessage(
                translate("Прокачка идёт: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте."),
                TextColor.GREEN,
            )
        }
    }
}
