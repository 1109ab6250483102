package app.ui

import app.resources.LanguageRegistry
import app.update.SeatPairing
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportErrorCoroutine(manager: ApiClient) {
    // The notice is cleared first so an old message is not shown while checkState runs.
    SeatPairing.setNotice("")
    val fs = withContext(Dispatchers.IO) { checkState(manager) }
    val result = fs.exceptionOrNull()
    // On failure the localized error is shown; on success, the code-entry instructions.
    val msg = if (result != null) {
        app.update.SeatPairing.localizeError(result.message ?: "")
    } else {
        LanguageRegistry.translate("Введите этот код в другом приложении, в пункте «У меня уже есть лицензия». Код действует 30 минут. Привязанное устройство заменить нельзя.")
    }
    SeatPairing.setNotice(msg)
}

/** The launch block of [reportErrorCoroutine]; completion is the continuation slot of its Java caller. */
class ReportErrorCoroutine(private val manager: ApiClient, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportErrorCoroutine(manager)
}

/** Asks the pairing server for a code for this account and device; a failure is kept in the result. */
private fun checkState(manager: ApiClient): Result<String> = runCatching {
    SeatPairing.startPairing(manager.container.license, manager.deviceId())
}
