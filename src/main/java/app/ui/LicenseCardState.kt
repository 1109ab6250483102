package app.ui

/**
 * What the licence card shows while a refresh runs and after it: the check in progress, the
 * seat connected, or a message (offline tells a lost connection from a refusal).
 */
sealed class LicenseCardState {
    object Checking : LicenseCardState()

    object Connected : LicenseCardState()

    data class Message(val offline: Boolean, val message: String?) : LicenseCardState()
}
