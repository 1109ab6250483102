package app.update

import app.bootstrap.AppComponents
import kotlinx.coroutines.flow.StateFlow
import ru.ixnovia.app.engine.EngineService

/**
 * Starts the engine for the foreground service: the local bridge and its link to the server, through
 * [ConnectionManager]. [KeepAliveManager.startWithRetries] retries a failed start while [autoRestart] is on.
 */
internal object EngineStarter {

    /** Whether a failed start is tried again. */
    @Volatile
    @JvmField
    var autoRestart = true

    /** The engine's state, read for the reason of the last failed start. */
    val runtime = Runtime

    object Runtime {
        @Suppress("UNCHECKED_CAST")
        val state: StateFlow<EngineState>
            get() = ConnectionManager.readOnlyState as StateFlow<EngineState>
    }

    /** One start; true when the engine runs afterwards. */
    fun tryStart(service: EngineService, core: AppComponents): Boolean =
        ConnectionManager.instance.start(service, core)
}
