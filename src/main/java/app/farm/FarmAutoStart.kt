package app.farm

import app.farm2.FarmManager
import java.util.concurrent.ConcurrentHashMap

/** Players whose farm waits to start once they are connected, by playerId. */
object FarmAutoStart {
    @JvmField val armed: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The player no longer waits for the auto start. */
    @JvmStatic fun disarm(pid: String) {
        armed.remove(pid)
    }

    /** A player that waited is connected now: the farm check runs on the next tick. */
    @JvmStatic fun onConnected(pid: String) {
        if (armed.remove(pid)) FarmManager.scheduleRecheck(0L)
    }
}
