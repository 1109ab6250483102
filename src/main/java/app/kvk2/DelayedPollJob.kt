/*
 * Polls one session about once a second until cancelled, refreshing it through a string fetch job
 * only when the cache accepts a refresh mark for the current time.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.delay

internal class DelayedPollJob(
    private val sid: String,
    private val token: String,
    private val vm: MainViewModel,
) {
    suspend operator fun invoke(): Nothing {
        while (true) {
            if (SessionStateCache.tryMarkRefresh(sid, System.currentTimeMillis())) {
                SessionStateCache.refreshSession(
                    StringFetchJob(vm),
                    sid,
                    token,
                    System.currentTimeMillis(),
                )
            }
            delay(1000)
        }
    }
}
