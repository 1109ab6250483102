package app.roster

import app.license.SessionApiClient
import app.ui2.BotUiHelpers
import kotlinx.coroutines.CoroutineScope

/** Loads the stats of every player (waiting up to 10 s) as LoadAndFilterLambda's first step. */
class DelayedPoll(private val repository: SessionApiClient) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = BotUiHelpers.fetchAllStats(repository, 10L)
}
