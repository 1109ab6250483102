/*
 * Runs a button-triggered update and always clears updateRunning afterwards, even on cancellation.
 */
package app.update

import android.content.Context
import java.util.concurrent.CancellationException

object UpdateNotifyCoroutine {
    suspend fun run(appContext: Context) {
        try {
            UpdateManager.runUpdate(appContext, PromptType.BUTTON)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            UpdateManager.log("сбой обновления: " + (e.message ?: e.javaClass.simpleName))
            // On failure, a retryable failed status keeps the current status's version and link,
            // falling back to an empty version and a default link.
            val current = UpdateManager.getStatus()
            UpdateManager.setFailedStatus(
                version = current?.version ?: "",
                link = current?.url ?: "https://app-site.example/",
                canRetry = true,
                text = { "" },
            )
        } finally {
            UpdateManager.updateRunning = false
        }
    }
}
