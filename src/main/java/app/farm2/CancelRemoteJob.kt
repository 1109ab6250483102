package app.farm2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Задача отмены брошенного пакета jobId в движке (cancelPackageJob). */
class CancelRemoteJob(val jobId: String, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    cancelPackageJob(jobId)
  }
}
