package app.ui

import app.update.LicenseRepository

internal class StartSessionAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // GameDataFetch gets mode 1 here; ScheduleAction passes 2 on the secondary flow.
        LicenseRepository.primaryFlow.holder.start(GameDataFetch(viewModel, 1))
    }
}
