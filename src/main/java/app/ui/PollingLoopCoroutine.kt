/*
 * Every 200 ms while the scope is active, decides whether to launch a refresh job for the selected
 * account and character while the engine runs. At most one job is tracked at a time. prevKey,
 * prevFast and prevStart remember the last launch, and prevCheck is written by the job when it
 * ends.
 */
package app.ui

import app.update.ConnectionManager
import app.update.EngineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun pollingLoopCoroutine(manager: ApiClient, scope: CoroutineScope) {
    var pollJob: Job? = null
    var prevKey = ""
    val prevCheck = Ref.LongRef()
    var prevFast = false
    var prevStart = 0L
    // Каждые 200 мс проверяем, нужно ли запустить обновление данных персонажа;
    // интервал из настроек ограничивается пределами 1–3 с.
    while (scope.isActive) {
        val profile = manager.findSelectedPlayer()
        val traveler = manager.getSelectedStatus()
        val isOn = (ConnectionManager.readOnlyState.value as EngineState).isRunning
        val fgKey = if (isOn && profile != null && traveler != null) {
            if (traveler.id.isBlank()) "" else "${profile.accountKey}|${traveler.id}"
        } else ""
        // Clamped setting: for example, 500 becomes 1000 and 5000 becomes 3000, so newFast is true
        // only at the 3000 cap.
        val delayMs = manager.refreshDelayMs.toLong().coerceIn(1000L, 3000L)
        val newFast = delayMs >= 3000 // ≥ 3 с — «долгий» цикл ожидания

        // Если сменился аккаунт/персонаж или интервал стал короче 3 с — текущий запуск снимаем.
        val active = pollJob
        // An empty fgKey (engine stopped or no selection) also differs from a non-empty prevKey,
        // so the running job is cancelled.
        if (active != null && active.isActive && (fgKey != prevKey || (prevFast && !newFast))) {
            active.cancel()
            pollJob = null
            prevStart = 0L // следующий цикл пойдёт сразу
        }

        val nowMs = System.currentTimeMillis()
        val active2 = pollJob
        if (active2 == null || !active2.isActive) {
            if (fgKey.isNotEmpty()) {
                // The start waits both delayMs after the last launch and 1 s after the last job
                // finished; for example, prevStart 10000, delayMs 2000 and prevCheck 11500 give
                // 12500.
                val delayedStart = if (prevStart <= 0) 0L
                    else maxOf(prevStart + delayMs, prevCheck.element + 1000L)
                val startReady = nowMs >= delayedStart
                if (startReady) {
                    // The job runs in the same scope, so cancelling the scope stops it too.
                    pollJob = scope.launch { syncTimestampCoroutine(manager, newFast, prevCheck) }
                    prevKey = fgKey
                    prevFast = newFast
                    prevStart = nowMs
                }
            }
        }
        delay(200L)
    }
}
