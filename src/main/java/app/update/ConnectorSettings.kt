package app.update

import kotlinx.coroutines.flow.MutableStateFlow

/** The connector's settings the restorer reads: whether dropped characters are connected again. */
object ConnectorSettings {
    class Settings(@JvmField val restoreEnabled: Boolean)

    // Restoring is on; no screen of the app turns it off.
    @JvmField
    val settings = MutableStateFlow(Settings(restoreEnabled = true))
}
