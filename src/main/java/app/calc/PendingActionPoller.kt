/*
 * Polls two pending entries on the view model once a second: cacheEntryB for the heroes tab and
 * cacheEntryA for the castle tab. Each entry is checked against the oneshot value of the status
 * whose playerId matches its key, using an empty string when no status matches. Once
 * CalcViewModel.isCacheStale says an entry is stale, that entry is cleared. A hint is shown only
 * if the matching tab is open for that same player, so an entry can be cleared with nothing
 * displayed.
 */
package app.calc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources.LanguageRegistry
import app.text.StringUtils
import app.ui.CountedTasks
import kotlinx.coroutines.delay

/**
 * Сбрасывает ожидаемые действия (герои, замок), когда по статусу персонажа
 * они устарели, и показывает подсказку обновить данные из игры.
 */
internal class PendingActionPoller(
  private val state: CalcViewModel,
  private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = run()

  /** Проверка пендингов раз в секунду. */
  @Suppress("FunctionName")
  suspend fun run() {
    // The loop has no exit of its own. It ends only when the coroutine is cancelled, which the
    // delay at the bottom observes.
    while (true) {
      val entryFinished = state.cacheEntryB
      if (entryFinished != null) {
        val db = state.model.statusByPlayer.values.firstOrNull { it.playerId == entryFinished.key }
        val oneshot = db?.oneshot ?: ""
        if (CalcViewModel.isCacheStale(entryFinished, oneshot)) {
          state.cacheEntryB = null
          if (state.tab == GameMode.HEROES && state.playerId == entryFinished.key) {
            state.busyMap.put(
              "heroes",
              Line(
                LanguageRegistry.translate("Карты самовыбора открыты. Нажмите «Обновить данные из игры», чтобы пересчитать героев."),
                TextColor.MUTED,
              ),
            )
          }
        }
      }
      val entryStale = state.cacheEntryA
      if (entryStale != null) {
        val dbStale = state.model.statusByPlayer.values.firstOrNull { it.playerId == entryStale.key }
        val oneshot = dbStale?.oneshot ?: ""
        if (CalcViewModel.isCacheStale(entryStale, oneshot)) {
          state.cacheEntryA = null
          if (state.tab == GameMode.CASTLE && state.playerId == entryStale.key) {
            val scriptMessage =
              dbStale?.scriptError?.takeIf { it.isNotEmpty() }
                ?: ""
            val hasMeaningfulError = scriptMessage.isNotEmpty()
            // A script error is reported with its rc only when rc is present and non-zero. A null
            // rc counts as not failed.
            val failedRc = dbStale?.scriptRc?.let { it != 0 } == true
            // With no error text, the castle is reported as finished whatever rc is. For example,
            // rc=2 with an empty scriptError still gives the plain finished message.
            val infoDet = when {
              hasMeaningfulError && failedRc ->
                LanguageRegistry.format(
                  "{0}: {1}",
                  CountedTasks.catalogRootDisplayName(entryStale.payload, state.model.logLines),
                  scriptMessage + " (rc=${dbStale?.scriptRc})",
                )
              hasMeaningfulError ->
                LanguageRegistry.format(
                  "{0}: {1}",
                  CountedTasks.catalogRootDisplayName(entryStale.payload, state.model.logLines),
                  scriptMessage,
                )
              else ->
                LanguageRegistry.translate("Прокачка замка закончена.")
            }
            val msg = StringUtils.join(
              infoDet,
              " ",
              LanguageRegistry.translate("Нажмите «Обновить данные из игры» и пересчитайте."),
            )
            (state.paramsTracker.lineState as G.o0<Any?>).value = Line(
              msg,
              TextColor.MUTED,
            )
          }
        }
      }
      delay(1000L)
    }
  }
}
