package app.ui

import kotlinx.coroutines.delay

suspend fun refreshFileCoroutine(manager: ApiClient) {
    // Раз в 2 с обновляем состояние привязки по файлу из каталога данных.
    while (true) {
        app.update.SeatPairing.refreshSeatState(manager.container.repository, manager.container.storage.dataDir)
        delay(2000L)
    }
}
