package app.farm2

import app.license.ServerResponses
import app.roster.AccountSyncManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Runs batch [runId]: posts the plan's [payload] to the engine (with the account emails to deliver
 * the report to, and their names), takes the job id and polls the job every second until it ends.
 */
class JobWatcher(
  val runId: Int,
  val deliverEmails: Map<String, String>,
  val payload: JSONObject,
  val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    payload.put("deliver_emails", JSONObject(deliverEmails))
    val result = runCatching { AccountSyncManager.processActionAsync("/bots/jobs", payload, 30L) }
    // A newer batch or a stop in the meantime makes this answer stale.
    if (runId != JobManager.jobCounter || !JobManager.isRunning()) return
    val failure = result.exceptionOrNull()
    val response = result.getOrNull()
    val error = if (failure != null) {
      failure.message ?: failure.javaClass.simpleName
    } else {
      response?.let { ServerResponses.errorMessage(it) } ?: ""
    }
    val job = response?.optJSONObject("job")
    val id = job?.optString("id").orEmpty().ifEmpty { response?.optString("job_id").orEmpty() }
    if (error.isNotEmpty() || id.isEmpty()) {
      JobManager.endJob(error, false, true)
      return
    }
    JobManager.jobId = id
    JobManager.jobTask = scope.coroutineContext[Job]
    if (job != null) JobManager.applyJobUpdate(job)
    while (JobManager.jobId == id) {
      delay(1000L)
      JobManager.pollJob()
    }
  }
}
