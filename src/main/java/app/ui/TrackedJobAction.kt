/*
 * Runs a task while its item sits in the view model's pendingJobs, showing a non-blank result as a
 * message or an exception's message as an error. The finally block removes the item whether the
 * task succeeds or fails.
 */
package app.ui

import app.resources.LanguageRegistry
import app.text.StringUtils

internal class TrackedJobAction(
    private val viewModel: MainViewModel,
    private val item: String,
    private val task: suspend () -> String,
) {
    suspend fun invoke() {
        val viewModel = this.viewModel
        val item = this.item
        viewModel.pendingJobs = viewModel.pendingJobs + item
        try {
            val message = task()
            if (!StringUtils.isBlank(message)) {
                viewModel.showMessage(message)
            }
        } catch (e: Exception) {
            viewModel.showError(
                e.message ?: LanguageRegistry.translate("Ошибка"),
            )
        } finally {
            viewModel.pendingJobs = viewModel.pendingJobs - item
        }
    }
}
