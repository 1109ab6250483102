package app.calc

import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks a self-select card open for one hero (the inventory is read on IO) and, when it may go ahead,
 * asks for confirmation; [count] 0 opens all the cards there are.
 */
internal class SelfSelectCardSuspend(
    private val playerId: String,
    private val viewModel: CalcViewModel,
    private val hero: HeroEntry,
    private val count: Int,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checked = withContext(Dispatchers.IO, SuspendLoad(viewModel, hero, count, null) as suspend CoroutineScope.() -> Pair<String, Long>)
        // The selected player may have changed while the inventory was read.
        if (playerId != viewModel.playerId) return
        val error = checked.first
        if (error.isNotEmpty()) {
            viewModel.heroesHolder.filter[hero.key] = Line(error, TextColor.RED)
            return
        }
        val cards = if (count == 0) minOf(checked.second, Int.MAX_VALUE.toLong()).toInt() else count
        val name = hero.displayTitle()
        val text = LanguageRegistry.format("Открыть {0} карт самовыбора на героя {1}?", cards, name)
        viewModel.heroesHolder.selectedItem.value = HeroNote(hero.heroId, cards, hero.key, name, text)
    }
}
