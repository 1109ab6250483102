package app.farm2

import app.kvk2.WarStatusTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the war controller made for the batch screen: each status change of its launches
 * refreshes the war-busy flag and redraws the screen.
 */
class WarContextStartTask(val warContext: WarStatusTracker, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    warContext.messageView.collect {
      JobManager.setWarBusy(warContext.isBusy())
      JobManager.bump()
    }
  }
}
