/*
 * Counts how many (pid, label) pairs pass ProbeEmptyPair, probing each pair concurrently on the IO
 * dispatcher in the caller's scope.
 */
package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CountMatchingPairs(
    private val pairs: ArrayList<Pair<String, String>>,
    private val checks: KvkStepAction,
    private val repo: SessionApiClient
) {
    suspend fun count(scope: CoroutineScope): Int =
        I1.n_2.a1(pairs)
            .map { (pid, label) ->
                scope.async(Dispatchers.IO) {
                    ProbeEmptyPair(checks, repo, pid, label).probe()
                }
            }
            .awaitAll()
            .count { it }
}
