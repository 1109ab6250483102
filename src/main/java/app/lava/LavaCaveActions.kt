package app.lava

import androidx.compose.runtime.MutableState
import app.autopilot.CooldownRules
import app.game.ScanMapTask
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
 * The two cave buttons: "Открыть" runs the cave script (lava_open) and reloads the map after it,
 * "Обновить" reloads the map (lava_refresh). Opening is offered while the cave is neither passed nor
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
    Widgets.actionButton(Strings.translate("Открыть"), {
        openInProgress.value = true
        model.runTask("lava_open") {
            try {
                val message = ScanMapTask(model).startLavaCave(session, lavaState)
                if (message.isNotEmpty()) model.showMessage(message)
            } finally {
                openInProgress.value = false
            }
        }
    }, null, null, canOpen, null, standin.ambientComposer(), 0, 0)
    Widgets.actionButton(Strings.translate("Обновить"), {
        model.runTask("lava_refresh") { fetchLavaCave(model, session, lavaState) }
    }, null, null, !hasRefreshAction, null, standin.ambientComposer(), 0, 0)
    Widgets.drawHint(openHint, 0L, null, standin.ambientComposer(), 0, 0)
}
