/*
 * Asks the license manager on a background dispatcher for a seat move code and shows it through
 * showError as a 30-minute code notice; any exception shows its message or a fallback text, and
 * loading is cleared either way.
 */
package app.ui

import app.resources.LanguageRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendCodeAction(private val viewModel: MainViewModel, private val code: String) {
    suspend fun invoke() {
        val viewModel = this.viewModel
        viewModel.setLoading(true)
        try {
            val answer = withContext(Dispatchers.Default) {
                viewModel.container.license.startSeatMove(code)
            }
            viewModel.showError(LanguageRegistry.format("Код смены: {0}. Он действует 30 минут.", answer))
        } catch (e: Exception) {
            viewModel.showError(e.message ?: LanguageRegistry.translate("Не удалось получить код смены"))
        } finally {
            viewModel.setLoading(false)
        }
    }
}
