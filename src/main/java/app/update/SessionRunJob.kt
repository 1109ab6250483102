package app.update

import app.bootstrap.AppComponents
import kotlinx.coroutines.CoroutineScope

/** Восстановление сессий; флаг переподключения ставится и после успеха, и после сбоя. */
internal fun sessionRunJob(
    core: AppComponents,
    refresh: RestoreDoc,
): suspend CoroutineScope.() -> Unit = {
    try {
        UpdateManager.restoreSessionsAfterUpdate(core, refresh)
    } finally {
        CharacterRestorer.reconnectRequested = true
    }
}
