package app.ui

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun syncTimestampCoroutine(manager: ApiClient, enabled: Boolean, lastCheck: Ref.LongRef) {
    // Обновляем данные персонажа. При ошибке ничего не пишем — следующий цикл попробует снова.
    try {
        manager.refreshPlayer(enabled )
    } catch (exc: CancellationException) {
        throw exc
    } catch (e: Exception) {
        // ошибка обновления игнорируется
    }
    // The time is stamped even after a failed refresh, so the next start waits at least 1 s from
    // here.
    lastCheck.element = System.currentTimeMillis()
}
