package app.ui

import app.update.LicenseRepository

internal class ScheduleAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // Like StartSessionAction, but collects the sessions and passes kind 2 to StateSyncLambda.
        @Suppress("UNCHECKED_CAST")
        val sync = StateSyncLambda(viewModel, 2) as suspend (Any?) -> Any?
        LicenseRepository.sessionsByKey.collect { sync(it) }
    }
}
