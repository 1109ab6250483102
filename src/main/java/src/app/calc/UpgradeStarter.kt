package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry.translate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Starts the upgrade plan with the calc_upgrade command and reports the outcome on the
 * state holder. */
internal class UpgradeStarter(
    private val viewModel: CalcViewModel,
    private val plan: CalcPlan,
    private val characterId: String,
    private val stateHolder: LoadingState,
    private val expectedKey: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit {
        // An empty string means success. The checks run in order: character, entitlement, empty
        // plan, then the start call, whose returned text is the error.
        val error = when {
            characterId.isBlank() -> translate("Сначала подключите персонажа.")
            else -> {
                // A non-empty result is the denial text and is shown as is.
                val denied = Entitlements.rank("calc_upgrade")
                when {
                    denied.isNotEmpty() -> denied
                    plan.steps.isEmpty() -> translate("Качать нечего: цель не выше текущего уровня.")
                    else -> GameApi.start(
                        viewModel.mainViewModel,
                        characterId,
                        "calc_upgrade",
                        JSONObject()
                            .apply { plan.extra?.let { extra -> extra.keys().forEach { put(it, extra.get(it)) } } }
                            .put("steps", JSONArray(plan.steps)),
                    )
                }
            }
        }

        // Loading ends before the key check, so it also ends for an account that is no longer
        // active.
        stateHolder.loading = false
        if (expectedKey != viewModel.playerId) return
        stateHolder.errorState.value = if (error.isNotEmpty()) {
            StatusMessage(error, TextColor.RED)
        } else {
            StatusMessage(
                translate("Прокачка идёт: ход — в журнале персонажа. Когда закончит, нажмите «Обновить данные из игры» и пересчитайте."),
                TextColor.GREEN,
            )
        }
    }
}
