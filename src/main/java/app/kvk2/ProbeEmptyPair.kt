/*
 * Does the same check as ProbeEmpty but is gated by flags.a() instead of a lambda, and returns
 * true only when runBatchForMember returns an empty string.
 */
package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProbeEmptyPair(
    private val flags: KvkStepAction,
    private val repo: SessionApiClient,
    private val pid: String,
    private val label: String
) {
    suspend fun probe(): Boolean {
        // A non-Boolean result makes this cast throw.
        if (!(flags.a() as Boolean)) return false

        val stop: String =
            withContext(Dispatchers.IO) { runBatchForMember(repo, pid, label) }

        return stop.isEmpty()
    }
}
