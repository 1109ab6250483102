/*
 * Starts wild-card opens for a batch of heroes through WildCardService, passing the request's
 * int-array items. The in-flight flag is cleared, and on success a cache record is stored, before
 * the selected-player check. The red error line or green translated hint goes under the shared
 * "heroes" key of busyMap rather than under a per-hero key.
 */
package app.calc

import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HeroesOpenAction(
    private val viewModel: CalcViewModel,
    private val heroRequest: LabeledItems,
    private val cardId: String,
    private val playerName: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val validationError = WildCardService.startWildOpenJobs(
            viewModel.model,
            cardId,
            heroRequest.items as java.util.ArrayList<IntArray>,
        )
        viewModel.heroesHolder.heroesOpenInFlight.value = false
        // An empty error string means success; the record uses the name captured at construction.
        if (validationError.isEmpty()) {
            viewModel.cacheEntryB = PidRecord(playerName, "hero_wild_open", System.currentTimeMillis())
        }
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return

        viewModel.busyMap["heroes"] = if (validationError.isNotEmpty()) {
            Line(validationError, TextColor.RED)
        } else {
            Line(
                LanguageRegistry.translate(
                    "Карты открываются в игре: ход — в журнале персонажа. Потом нажмите «Обновить данные из игры».",
                ),
                TextColor.GREEN,
            )
        }
    }
}
