/*
 * Waits up to a minute for each player in keys but not in expected to appear connected with a
 * readable castle, then calls action with expected and formerab. The finally block clears the
 * MissingMembers status text and in-progress flag however run ends.
 */
package app.kvk2

import app.kvk2.MissingMembers.inProgress
import app.kvk2.MissingMembers.statusText
import app.ui.ApiClient
import kotlinx.coroutines.delay

class ItemWaiter(
    private val keys: LinkedHashSet<String>,
    private val expected: Set<String>,
    private val action: app.functional.BinaryFunction,
    private val formerab: String,
    private val api: ApiClient,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
    }


    suspend fun run(): String {
        try {
            val deadline = System.currentTimeMillis() + 60_000
            // Re-checks the pending players every few seconds until all are ready or the deadline has passed.
            while (true) {
                // If every key is already expected, this set is empty, all() is true and the wait
                // ends at once.
                val waiting = keys - expected
                val allIn = waiting.all { pid ->
                    api.getStatusByPlayer().values.firstOrNull { it.playerId == pid && it.connected && !it.id.isBlank() }
                        ?.let { KvkQuestChecker.readCastleOnKvk(it) } != null
                }
                if (allIn) break
                if (System.currentTimeMillis() < deadline) {
                    runCatching { api.waitForSession() }
                    delay(3_000)
                    continue
                }
                // Past the deadline the loop ends and action still runs, even if some players are
                // still missing.
                break
            }
            action.invoke(expected, formerab)
        } finally {
            statusText.value = ""
            inProgress.value = false
        }
        return ""
    }
}
