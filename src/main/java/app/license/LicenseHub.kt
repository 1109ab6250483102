package app.license

import app.bridge.EngineBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Checks the licence again at intervals for as long as the process runs; started once. */
object LicenseHub {
    /** Set by the first view model, under the hub's lock. */
    @JvmField
    var started = false

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Every 10 minutes the bridge's access check runs, so an expired licence closes access. */
    suspend fun run() {
        while (true) {
            delay(600_000L)
            val check = EngineBridge.onAccessCheck ?: continue
            withContext(Dispatchers.Main) { check() }
        }
    }
}
