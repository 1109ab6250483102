/*
 * Stops the scripts of the given attacks, counting handled pid/script pairs through
 * CountMatchingPairs with a KvkStepAction for this version, then writes a localized count into the
 * tracker's status.
 */
package app.kvk2

import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

// Останавливает задачи на переданных аккаунтах и сообщает, на скольких это удалось,
// если корутина ещё активна и версия не сменилась.
class StopWarNotifier(
    private val owner: WarStatusTracker,
    private val attacks: ArrayList<KvkOvRow>,
    private val version: Int,
    private val presetStop: Boolean,
    private val kvkStop: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        val session = owner.provider.getLazyCache()
        val stopped = coroutineScope { CountMatchingPairs(attacks.mapTo(ArrayList()) { it.pid to it.script }, KvkStepAction(version, owner, 1), session).count(this) }
        // If the scope was cancelled or the generation moved on, the status is left as it is.
        if (!scope.isActive || version != owner.generation.get()) return
        // presetStop wins over kvkStop. With neither flag set, the fire-expedition message is
        // shown.
        owner.status.value = when {
            presetStop -> LanguageRegistry.format("Война за Престол остановлена на {0} аккаунтах.", stopped)
            kvkStop -> LanguageRegistry.format(
                "Захваты KvK остановлены на {0} аккаунтах — отряды остались в постройках.", stopped
            )
            else -> LanguageRegistry.format("Огненная экспедиция остановлена на {0} аккаунтах.", stopped)
        }
    }
}
