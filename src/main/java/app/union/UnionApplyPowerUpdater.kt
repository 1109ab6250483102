/*
 * Handles union_apply_power the same way as the castle value. It waits 900 ms, reads the stored
 * text, keeps only its digits and calls launchApply if the result differs from the state.
 */
package app.union

import app.license.PlayerStore
import app.ui.MainViewModel
import kotlinx.coroutines.delay
import runtime.MutableState

suspend fun updatePowerState(
    api: PlayerStore,
    userId: String,
    sessionKey: String,
    powerState: MutableState<String>,
    client: MainViewModel,
    flag: Boolean,
    extra: String,
) {
    delay(900)
    val raw = api.getExtra(userId, sessionKey, "union_apply_power")
    // Digits only, capped at twelve nines
    var parsed = 0L
    for (ch in raw) {
        if (ch in '0'..'9') {
            parsed = parsed * 10 + (ch - '0')
            if (parsed > 999_999_999_999L) {
                parsed = 999_999_999_999L
                break
            }
        }
    }
    // Zero, or text with no digits, becomes an empty string, so an empty state counts as
    // unchanged.
    val newValue = if (parsed > 0L) parsed.toString() else ""
    if (newValue != powerState.value) {
        AllianceUiKt.launchApply(client, api, userId, sessionKey,
            flag, extra, "union_apply_power", powerState.value)
    }
}
