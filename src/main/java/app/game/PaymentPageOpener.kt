/*
 * Fetches a payment link on the IO dispatcher through FetchTask and opens it in a browser. The
 * outcome is reported through the callback as localized text. A result that does not start with
 * http is treated as an error message and shown instead of opened.
 */
package app.game

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.Exception

class PaymentPageOpener(
    private val callback: (String) -> Unit,
    private val context: Context,
    private val retryHandler: MainViewModel,
    private val prefix: String,
    private val suffix: String,
    private val timeoutMillis: Long
) {

    suspend fun open() {
        val s = withContext(
            Dispatchers.IO,
            FetchTask(retryHandler, prefix, suffix, timeoutMillis, null)
        ) as String
        if (!s.startsWith("http", false)) {
            callback(LanguageRegistry.format("Не удалось открыть страницу оплаты: {0}", s))
            return
        }
        try {
            context.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(s)).addFlags(268435456)
            )
            callback(
                LanguageRegistry.translate(
                    "Страница оплаты открыта в браузере. После оплаты нажмите «Обновить»."
                )
            )
        } catch (unused: Exception) {
            // No activity could open the link; let the view model handle the URL instead
            retryHandler.showError(s)
        }
    }
}
