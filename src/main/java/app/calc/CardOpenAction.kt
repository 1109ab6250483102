/*
 * Starts a wild-card open for one hero through WildCardService using the request's level and
 * stars, then records the outcome. The in-flight flag is cleared and, on success, a cache record
 * is stored before the selected-player check. Only then is a red error line or a green translated
 * hint written under the hero's id.
 */
package app.calc

import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardOpenAction(
    private val viewModel: CalcViewModel,
    private val request: HeroNote,
    private val cardId: String,
    private val playerName: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val validationError = WildCardService.startWildOpen(
            viewModel.model,
            request.level,
            request.stars,
            cardId,
        )
        val heroes = viewModel.heroesHolder
        // Cleared before the player check, so the flag drops even when the user has switched
        // players.
        heroes.heroesOpenInFlight.value = false
        if (validationError.isEmpty()) {
            // An empty error string means success; the record carries the name captured at
            // construction, not the current selection.
            viewModel.cacheEntryB = PidRecord(playerName, "hero_wild_open", System.currentTimeMillis())
        }
        // The selected player may have changed while the request was running.
        if (playerName != viewModel.playerId) return

        // Keyed by this hero's id, so lines stored for other heroes are left as they are.
        heroes.filter[request.heroId] = if (validationError.isNotEmpty()) {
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
