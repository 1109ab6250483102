/*
 * Loads the player list through DelayedPoll on the IO dispatcher and splits the requested names
 * into words. It then fetches up to 30 distinct words missing from the list within what remains of
 * a 10-second budget. Fetched players with no activity today or in total are dropped, and the rest
 * are appended.
 */
package app.roster

import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import util.StringUtils

suspend fun CoroutineScope.loadAndFilterLambda(
    names: List<String>,
    repository: SessionApiClient
): LoadedState {
    val empty = emptyList<StatsPlayer>()
    val startTime = System.currentTimeMillis()
    val loaded = withContext(Dispatchers.IO, DelayedPoll(repository)) as LoadedState
    val items = (loaded.data as List<StatsPlayer>?) ?: empty
    val ids = items.map { it.name }
    val set = ids.toSet()
    val list1 = mutableListOf<String>()
    for (s in names) {
        StringUtils.addWords(s, list1)
    }
    val list2 = mutableListOf<String>()
    for (s in list1) {
        if (s.length > 0 && !set.contains(s)) {
            list2.add(s)
        }
    }
    val list3 = list2.distinct().take(30)
    // Time left of the 10-second budget for fetching the missing names
    val l = 10000L - (System.currentTimeMillis() - startTime)
    val i = loaded.data as List<StatsPlayer>?
    if (i == null || list3.isEmpty() || l < 1000L) {
        return loaded
    }
    // A timeout yields null, which is treated as no fetched players.
    val fetched = withTimeoutOrNull(l) { fetchEachLambda(list3, repository, l) } as List<StatsPlayer>?
    val list1b = (fetched ?: empty).toMutableList()
    val list2b = mutableListOf<StatsPlayer>()
    for (u in list1b) {
        if (!u.today.hasActivity() && !u.total.hasActivity()) {
            continue
        }
        list2b.add(u)
    }
    return LoadedState(i + list2b)
}
