/*
 * Sends a cancel request for one bot job and reports any failure text to JobManager.
 */
package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import app.license.ServerResponses
import app.update.UpdateMessage
import org.json.JSONObject

/**
 * Cancels bot job [jobId] on the backend; any error is reported through
 * [JobManager].
 */
suspend fun cancelBotJob(jobId: String) {
    val result = runCatching {
        ApiHelpers.processActionAsync("/bots/jobs/$jobId/cancel", JSONObject(), 30)
    }
    // An exception with no message falls back to its class name, so any thrown error yields
    // non-empty text and is reported.
    val errorMessage = result.fold(
        onSuccess = { response -> ServerResponses.errorMessage(response) },
        onFailure = { err -> err.message ?: err.javaClass.simpleName },
    )
    if (errorMessage.isNotEmpty()) {
        JobManager.setResult(UpdateMessage(errorMessage, 18))
        JobManager.bumpRevision()
    }
}
