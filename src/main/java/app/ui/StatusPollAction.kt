/*
 * Rechecks access every 20 seconds until the view model reports access granted.
 */
package app.ui

import kotlinx.coroutines.delay

internal class StatusPollAction(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        while (!viewModel.accessGranted) {
            viewModel.checkAccess(true)
            delay(20_000L)
        }
    }
}
