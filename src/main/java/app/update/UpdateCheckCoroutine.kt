/*
 * Runs one update check through UpdateManager, first filling its context and components if unset,
 * and skips the check while a status, an offer or an update is active.
 */
package app.update

import android.content.Context
import java.util.concurrent.CancellationException
import ru.ixnovia.app.KgApplication
import kotlinx.coroutines.CoroutineScope

object UpdateCheckCoroutine {
    suspend fun run(appContext: Context) {
        if (UpdateManager.appContext == null) UpdateManager.appContext = appContext
        if (UpdateManager.core == null) {
            // If the components cannot be obtained, core stays null and the check still proceeds.
            UpdateManager.core = runCatching { KgApplication.appComponents(appContext) }.getOrNull()
        }
        // Пока есть статус обновления, ожидающее предложение или идёт обновление — проверку не запускаем.
        if (UpdateManager.getStatus() != null || UpdateManager.getPendingOffer() != null || UpdateManager.updateRunning) return
        try {
            UpdateManager.checkOnce()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateManager.log("сбой проверки обновлений: " + (e.message ?: e.javaClass.simpleName))
        }
    }

    /** [run] as the coroutine block that ServerUpdateActivity launches. */
    @JvmStatic
    fun block(appContext: Context): suspend CoroutineScope.() -> Unit = { run(appContext) }
}
