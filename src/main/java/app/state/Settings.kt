package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/** The run mode the shell reads. */
object Settings {
    @JvmField
    val state = MutableStateFlow(SettingsState())
}
