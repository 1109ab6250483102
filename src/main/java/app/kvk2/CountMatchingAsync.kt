/*
 * Runs one ProbeEmpty per id produced from keys, all at once on the IO dispatcher in the caller's
 * scope, and returns how many of them returned true.
 */
package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CountMatchingAsync(
    private val keys: List<String>,
    private val condition: () -> Boolean,
    private val source: SessionApiClient,
    private val label: String
) {

    suspend fun count(scope: CoroutineScope): Int =
        I1.n_2.a1(keys)
            .map { pid -> scope.async(Dispatchers.IO) { ProbeEmpty(condition, source, pid, label).probe() } }
            .awaitAll()
            .count { ok -> ok }
}
