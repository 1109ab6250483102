package app.ui

import app.update.LicenseRepository

internal class StartSessionAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // StateSyncLambda gets kind 1 here, the characters; ScheduleAction passes 2 for the sessions.
        @Suppress("UNCHECKED_CAST")
        val sync = StateSyncLambda(viewModel, 1) as suspend (Any?) -> Any?
        LicenseRepository.account.collect { sync(it) }
    }
}
