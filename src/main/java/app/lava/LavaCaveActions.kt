package app.lava

import androidx.compose.runtime.MutableState
import app.autopilot.CooldownRules
import app.license.GameCharacter
import app.license.GameSession
import app.license.PlayerStore
import app.ui.MainViewModel
import app.widgets.Widgets
import i18n.Strings

/** The lava cave screen needs a selected character with a session; without one it shows nothing. */
fun ensureConnected(model: MainViewModel): Boolean = model.currentPlayer() != null && model.currentSession() != null

/** Whether the cave runs by itself for this character (its "lava" auto flag). */
fun PlayerStore.isLavaAutoRun(account: GameCharacter): Boolean =
    CooldownRules.isAutoEnabled(this, account.email, account.playerId, "lava", null)

fun PlayerStore.setLavaAutoRun(account: GameCharacter, enabled: Boolean) =
    CooldownRules.saveAutoFlag(this, account.email, account.playerId, "lava", enabled)

/**
 * The two cave buttons (LavaActions 0 and 1): "Открыть" runs the cave script (lava_open) and reloads the map
 * after it, "Обновить" reloads the map (lava_refresh). Opening is offered while the cave is neither passed nor
 * locked and no open runs.
 */
fun LavaCaveActions(
    openHint: String,
    openInProgress: MutableState<Boolean>,
    settings: PlayerStore,
    account: GameCharacter,
    model: MainViewModel,
    session: GameSession,
    lavaState: MutableState<LavaBoard>,
    hasOpenAction: Boolean,
    hasRefreshAction: Boolean
) {
    val board = lavaState.value
    val canOpen = !board.cleared && !board.blocked && !hasOpenAction && !openInProgress.value
    Widgets.actionButton(Strings.translate("Открыть"), LavaActions(model, session, lavaState, 0), null, null, canOpen, null, standin.ambientComposer(), 0, 0)
    Widgets.actionButton(Strings.translate("Обновить"), LavaActions(model, session, lavaState, 1), null, null, !hasRefreshAction, null, standin.ambientComposer(), 0, 0)
    Widgets.drawHint(openHint, 0L, null, standin.ambientComposer(), 0, 0)
}
