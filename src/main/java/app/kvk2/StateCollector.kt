package app.kvk2

import app.license.GameCharacter
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs CacheRefreshContinuation on Dispatchers.IO and suspends until it completes.
 */
suspend fun stateCollector(viewModel: MainViewModel, player: GameCharacter) = withContext(Dispatchers.IO) { CacheRefreshContinuation(null, player, viewModel).l(Unit) }
