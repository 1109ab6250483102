package app.ui

import app.resources.LanguageRegistry
import app.update.SeatPairing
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
