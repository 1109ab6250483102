package app.update

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Каждую минуту дёргает `autoCheckUpdate`, пока есть ожидающее предложение
 * и ни оно, ни `store` не помечены обязательными.
 */
class TrialReminderJob(
    private val store: UpdateRejection,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The conditions are checked before every call, so it stops without another check once
        // either is mandatory or no offer is pending.
        while (true) {
            if (store.mandatory) break
            val offer = UpdateManager.getPendingOffer() ?: break
            if (offer.mandatory) break
            UpdateManager.refreshMandatoryUpdate(context)
            delay(60_000)
        }
    }
}
