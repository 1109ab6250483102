package app.state

/**
 * The app-wide run mode. Demo and offline modes are for builds without an engine; nothing in
 * this app turns them on, so the licence check always runs.
 */
data class SettingsState(
    @JvmField val demo: Boolean = false,
    @JvmField val offline: Boolean = false,
    /** Restart the app after its data is cleared instead of starting the engine again. */
    @JvmField val restartOnReset: Boolean = false,
) {
    fun isDemo(): Boolean = demo

    fun isOffline(): Boolean = offline
}
