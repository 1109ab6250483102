package app.overview

import app.kvk2.KvkControl
import app.kvk2.KvkLive
import app.kvk2.KvkOverview
import app.kvk2.KvkOvRow
import app.kvk2.KvkScriptRunner
import app.kvk2.KvkUiState
import app.kvk2.sendStopTask
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The overview's stop-all job ("kvkov:stopall"): drops the starts still under way, stops the script of
 * each running row on its session, then reloads the rows and tells how many were stopped.
 */
class StopAllCoroutine(
    completion: kotlin.coroutines.Continuation<*>?,
    private val model: MainViewModel,
    private val entries: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val split = KvkOverview.partition(entries, KvkLive.current())
        for (row in split.pending) {
            row as KvkOvRow
            KvkScriptRunner.tasks.remove(KvkScriptRunner.pairKey(row.pid, row.script))
        }
        var stopped = 0
        var failed = 0
        for (row in split.active) {
            try {
                if (KvkControl.sendStopTask(model, row as KvkOvRow) != null) stopped++ else failed++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed++
            }
        }
        KvkUiState.bumpCounter()
        KvkUiState.setSearchText(
            if (failed == 0) LanguageRegistry.format("Остановлено: {0}.", stopped)
            else LanguageRegistry.format("Остановлено: {0}, не удалось: {1}.", stopped, failed)
        )
    }
}
