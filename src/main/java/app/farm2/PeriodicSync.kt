/*
 * Refreshes state for one slot index every 10 seconds, looping until its coroutine is cancelled.
 */
package app.farm2

import kotlinx.coroutines.delay

class PeriodicSync(private val slotIndex: Int) {

    suspend fun run() {
        while (true) {
            val client = FarmerHub.requireCore().apiClient
            StateRefresher.refresh(client, slotIndex)
            delay(10_000L)
        }
    }
}
