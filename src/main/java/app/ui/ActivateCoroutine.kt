package app.ui

import androidx.compose.runtime.MutableState
import app.resources.LanguageRegistry
import app.update.SeatPairing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun activateCoroutine(manager: ApiClient, stateA: MutableState<String>, flagState: MutableState<Boolean>) {
    val result = withContext(Dispatchers.IO) { loadFileCoroutine(manager, stateA) }
    // A non-empty result is an error text shown as the notice, and the flag is left unchanged.
    if (!result.isEmpty()) {
        SeatPairing.setNotice(result)
    } else {
        // The flag is cleared before the notice is set and before reconnecting.
        flagState.value = false
        // Пустой ответ: персонажи открыты на другом устройстве — сообщаем и подключаемся заново.
        app.update.SeatPairing.setNotice(
            LanguageRegistry.translate("Сейчас персонажи открыты на другом устройстве. Список и лимит тарифа общие.")
        )
        manager.connect()
    }
}
