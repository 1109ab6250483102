/*
 * Starts one async fetch on the IO dispatcher per name in the caller's scope, then suspends until
 * all finish and returns their results in input order.
 */
package app.roster

import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.fetchEachLambda(
    names: List<String>,
    repository: SessionApiClient,
    timeoutMillis: Long
): Any? {
    val list = mutableListOf<Deferred<Any?>>()
    for (s in names) {
        list.add(async(Dispatchers.IO) { ItemFetcher(repository, s, timeoutMillis, null).l(Unit) })
    }
    // awaitAll fails as soon as any fetch throws.
    return list.awaitAll()
}
