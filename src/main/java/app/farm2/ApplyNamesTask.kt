package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stops the KvK capture runs of [pids] in the engine. Only players with a connected session
 * ([sessions]: pid -> session id) are sent; the rest and those the engine drops are named in the
 * status by [names] (pid -> display name).
 */
class ApplyNamesTask(
  val pids: List<String>,
  val sessions: Map<String, String>,
  val names: Map<String, String>,
  val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val sent = pids.filter { sessions.containsKey(it) }
    val dropped = ArrayList(pids.filter { !sessions.containsKey(it) })
    var stopped = 0
    try {
      if (sent.isNotEmpty()) {
        val json = runCatching {
          ApiHelpers.processActionAsync("/kgai/kvk/claims/stop", KvkCaptureRepository.playerIdsJson(sent), 30L)
        }.getOrNull()
        if (KvkCaptureRepository.countStopped(json) < 0) {
          // An unusable answer stops nobody.
          dropped.addAll(sent)
        } else {
          stopped = json?.optJSONArray("stopped")?.length() ?: 0
          val engineDropped = json?.optJSONArray("dropped")
          for (i in 0 until (engineDropped?.length() ?: 0)) dropped.add(engineDropped!!.optString(i))
        }
      }
      val text = KvkCaptureRepository.stopMessage(stopped, dropped.map { names[it] ?: it })
      JobManager.updateStatus { text }
    } finally {
      KvkCaptureRepository.busy.value = false
      JobManager.bump()
    }
  }
}
