package app.text

import app.farm2.FarmerGate

/**
 * Merged schedule lambdas over the farmer store; the id picks the check. 3 asks whether a script
 * may run now for a player on a server (lava cave lock, weekday, cooldown and once-a-day rules).
 */
class ScheduleLookup(private val id: Int, private val store: FarmerGate) : (Int, String, String) -> Boolean {
    override fun invoke(server: Int, scriptId: String, playerId: String): Boolean = when (id) {
        3 -> store.shouldRun(server, scriptId, playerId)
        else -> throw IllegalArgumentException("ScheduleLookup $id")
    }
}
