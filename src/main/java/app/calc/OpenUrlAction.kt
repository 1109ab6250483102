/*
 * Obtains a URL on the IO dispatcher from PaymentLinkCoroutine, then opens it with an ACTION_VIEW
 * intent. If the launch throws, the exception message, or the URL itself when the message is null,
 * is shown as a red status.
 */
package app.calc

import kotlin.coroutines.Continuation
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenUrlAction(
    private val context: Context,
    private val viewModel: CalcViewModel,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val url = withContext(Dispatchers.IO, PaymentLinkCoroutine(viewModel, null) as suspend CoroutineScope.() -> String)
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (error: Exception) {
            viewModel.setStatus(Line(error.message ?: url, TextColor.RED))
        }
    }
}
