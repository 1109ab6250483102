/*
 * Every five seconds, for as long as the calling coroutine runs, rebuilds the slot work for the
 * targets off the main thread and publishes it to resultState.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import runtime.MutableState

// Лёгкий цикл каждые 5с: пересчитывает назначения для персонажей,
// у которых включён авто-захват KvK.
class KvkSeizeWatcher(
    private val seizeStates: MutableState<Map<String, KvkAssignment>>,
    private val session: MainViewModel,
    private val targets: List<KvkOvRow>,
    private val resultState: MutableState<SlotWork>
) {
    suspend fun run() {
        while (true) {
            // A character counts only if its assignment has a site and isCoolingDown is true for
            // its "kvk_tower_seize" script. An empty map gives an empty set.
            val autoSeizeChars = seizeStates.value
                .filterValues { it.hasSite() }.keys
                .filter { KvkScriptRunner.isCoolingDown(session, it, "kvk_tower_seize") }
                .toSet()
            // Only the loader runs on Dispatchers.Default. Storing the result in resultState
            // happens back on the caller's context.
            resultState.value = withContext(Dispatchers.Default) {
                AssignmentsLoader(session, targets, autoSeizeChars, null).l(kotlin.Unit) as SlotWork
            }
            delay(5_000)
        }
    }
}
