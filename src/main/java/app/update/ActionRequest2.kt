package app.update

/**
 * A server row of the server preference prompt (TrialManager.buildUiState): label, ping, and its
 * checked / busy / hidden marks.
 */
class ActionRequest2(
    label: String,
    ping: Double?,
    checked: Boolean,
    busy: Boolean,
    @JvmField val hidden: Boolean,
) : ServerEntry(label, ping, busy, checked) {
    @JvmField val name: String = label
}
