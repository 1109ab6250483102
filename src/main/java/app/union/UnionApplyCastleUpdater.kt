/*
 * Waits 900 ms, then reads the stored union_apply_castle value and reduces it to its digits. It
 * calls launchApply only when that number differs from the current state text.
 */
package app.union

import app.license.PlayerStore
import app.ui.MainViewModel
import kotlinx.coroutines.delay
import runtime.MutableState

suspend fun updateCastleState(
    api: PlayerStore,
    userId: String,
    sessionKey: String,
    powerState: MutableState<String>,
    client: MainViewModel,
    flag: Boolean,
    extra: String,
) {
    delay(900)
    val raw = api.getExtra(userId, sessionKey, "union_apply_castle")
    // Digits only, capped at twelve nines
    var parsed = 0L
    for (ch in raw) {
        if (ch in '0'..'9') {
            parsed = parsed * 10 + (ch - '0')
            // Capping keeps the Long from overflowing. Any thirteen-digit run passes the cap, so
            // parsing stops there.
            if (parsed > 999_999_999_999L) {
                parsed = 999_999_999_999L
                break
            }
        }
    }
    val newValue = if (parsed > 0L) parsed.toString() else ""
    if (newValue != powerState.value) {
        AllianceUiKt.launchApply(client, api, userId, sessionKey,
            flag, extra, "union_apply_castle", powerState.value)
    }
}
