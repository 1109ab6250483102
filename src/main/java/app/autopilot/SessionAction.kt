package app.autopilot

import app.security.VaultManager
import org.json.JSONException

/**
 * A job queued through [AutopilotHub.enqueue]; a job whose key is
 * already in the queue is not added again.
 */
interface SessionAction {

    /** Key used to skip duplicate jobs in the queue. */
    val key: String

    /** Runs the job. */
    @Throws(JSONException::class)
    suspend fun execute(vault: VaultManager)
}
