/*
 * Loads fortune settings once by running a settings loader on the IO dispatcher, suspending until
 * it finishes.
 */
package app.autopick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.license.PlayerStore

class PoolStartup(
    private val viewModel: FortuneStore,
    private val reporter: PlayerStore,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            FortuneSettingsLoader(viewModel, reporter, null).l(Unit)
        }
    }
}
