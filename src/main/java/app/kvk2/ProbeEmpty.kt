/*
 * Returns false without work when condition fails, and otherwise runs runBatchForMember for pid
 * and label on IO and returns true only for an empty result.
 */
package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProbeEmpty(
    private val condition: () -> Boolean,
    private val batchRunner: SessionApiClient,
    private val pid: String,
    private val label: String
) {

    suspend fun probe(): Boolean {
        if (!condition()) {
            return false
        }

        val stop: String = withContext(Dispatchers.IO) {
            runBatchForMember(batchRunner, pid, label)
        }

        return stop.isEmpty()
    }
}
