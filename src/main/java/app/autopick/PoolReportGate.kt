/*
 * Runs a refresh job on the IO dispatcher only while the holder's current tab is REPORTS. Any
 * other tab returns without doing work.
 */
package app.autopick

import G.g0_2
import app.license.PlayerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoolReportGate(
    private val stateHolder: g0_2<FortuneTab>,
    private val viewModel: FortuneStore,
    private val reporter: PlayerStore,
) {
    suspend fun check() {
        val stateName = stateHolder.value
        if (stateName != FortuneTab.REPORTS) return
        withContext(Dispatchers.IO) {
            FortuneRefreshJob(viewModel, reporter, null).l(Unit)
        }
    }
}
