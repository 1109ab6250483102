package app.calc

import app.resources.LanguageRegistry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the self-select cards of the plan ([total] for the [planned] heroes, the inventory is read on
 * IO) and, when they may be opened, asks for confirmation with one line per hero.
 */
internal class SelfSelectPlanMessageSuspend(
    private val playerId: String,
    private val viewModel: CalcViewModel,
    private val planned: List<HeroEntry>,
    private val total: Int,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = withContext(Dispatchers.IO) { WildCardService.validateCardCount(viewModel.model, total) }
        // The selected player may have changed while the inventory was read.
        if (playerId != viewModel.playerId) return
        if (error.isNotEmpty()) {
            viewModel.busyMap["heroes"] = Line(error, TextColor.RED)
            return
        }
        val jobs = ArrayList<IntArray>(planned.size)
        for (hero in planned) jobs.add(intArrayOf(hero.heroId, hero.distributionCards))
        val lines = planned.joinToString("\n") { "${it.displayTitle()}: ${it.distributionCards}" }
        val text = LanguageRegistry.format("Открыть {0} карт самовыбора по плану?", total) + "\n" + lines
        viewModel.heroesHolder.pendingItem.value = LabeledItems(text, jobs)
    }
}
