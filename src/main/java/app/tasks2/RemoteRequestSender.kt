/*
 * Refreshes a job's status and, if its renewal id still equals the given number and it is enabled,
 * marks it started and runs ActionFormatter on the IO dispatcher, delivering a non-empty result to
 * onComplete.
 */
package app.tasks2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private suspend fun remoteRequestSender(
        job: PlayerState,
        webSocket: Int,
        onComplete: (String) -> Unit,
        endpoint: String,
        token: String,
        payload: JSONObject
    ) {
        TasksRunner.fetchStatus(job)
        if (job.renewJobId != webSocket || !job.enabled) {
            return
        }
        job.queueRows = job.queueRowsTotal
        job.telemetryConfigured = true
        job.remoteJobStartedAt = TasksRunner.nowMillis()
        val dto = withContext(Dispatchers.IO) {
            ActionFormatter(endpoint, token, payload)
        }
        // Only deliver the result if the job is still the same and enabled.
        if (dto.isNotEmpty() && job.renewJobId == webSocket && job.enabled) {
            onComplete(dto)
        }
        // States are published whether or not the result was delivered, on every path past the
        // first check.
        TasksRunner.publishStates()
    }
