/*
 * Runs a tick about once a second while the scope is active. Every tick checks expiries. Only
 * while the server connection reports running does it update script states and refresh the farm
 * manager, and at most every 20 seconds it also runs the idle-player rescue pass.
 */
package app.farm2

import app.update.ServerConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class FarmTickLoop(private val scope: CoroutineScope) {

    /**
     * Starts at 0, so the first running tick triggers a rescue pass at once.
     */
    private var lastCheckTime = 0L

    suspend fun run() {
        while (scope.isActive) {
            try {
                FarmerHub.checkExpiries()
                if (ServerConnection.state.value.isRunning) {
                    FarmerRoster.updateScriptStates()
                    FarmManager.refresh()
                    val now = System.currentTimeMillis()
                    //раз в 20 сек
                    if (now - lastCheckTime >= 20_000L) {
                        lastCheckTime = now
                        try {
                            SessionMonitor.rescueIdlePlayers(now)
                        } catch (e: Exception) {
                            FarmerLog.log("", "farmer tick: ${e.message ?: e.javaClass.simpleName}")
                        }
                    }
                }
            } catch (e: Exception) {
                FarmerLog.log("", "farmer tick: ${e.message ?: e.javaClass.simpleName}")
            }
            delay(1_000)
        }
    }
}
