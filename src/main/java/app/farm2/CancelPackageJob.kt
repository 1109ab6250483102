package app.farm2

import app.roster.AccountSyncManager as ApiHelpers
import org.json.JSONObject

/** Cancels package job [jobId] on the backend; a failure is only logged. */
suspend fun cancelPackageJob(jobId: String) {
    val fault = runCatching {
        // Only the path uses the trimmed id. The log line keeps the id as given.
        val job = jobId.trim()
        ApiHelpers.processActionAsync("/bots/jobs/$job/cancel", JSONObject(), 30)
    }.exceptionOrNull()
    if (fault != null) {
        FarmerLog.log("", "не удалось отменить брошенный пакет $jobId: ${fault.message}")
    }
}
