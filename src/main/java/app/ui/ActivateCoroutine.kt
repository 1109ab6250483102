package app.ui

import androidx.compose.runtime.MutableState
import app.resources.LanguageRegistry
import app.update.SeatPairing
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The launch block of [activateCoroutine]; completion is the continuation slot of its Java caller. */
@Suppress("UNCHECKED_CAST")
class ActivateCoroutine(
    private val manager: ApiClient,
    private val stateA: runtime.MutableState<String>,
    private val flagState: runtime.MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        activateCoroutine(manager, stateA as MutableState<String>, flagState as MutableState<Boolean>)
}

/** Claims this device's seat with the code typed into stateA; "" on success, else the error text. */
private fun loadFileCoroutine(manager: ApiClient, stateA: MutableState<String>): String =
    SeatPairing.claimSeat(manager.container.license, manager.deviceId(), manager.container.storage.dataDir, stateA.value)
