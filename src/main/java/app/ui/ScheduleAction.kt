package app.ui

import app.update.LicenseRepository

internal class ScheduleAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // Like StartSessionAction, but uses the secondary flow and passes mode 2 to GameDataFetch.
        LicenseRepository.secondaryFlow.holder.start(GameDataFetch(viewModel, 2))
    }
}
