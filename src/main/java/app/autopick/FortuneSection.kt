@file:JvmName("FortuneSection")

package app.autopick

import app.license.GameSession
import app.license.PlayerStore
import app.ui.MainViewModel

/**
 * Saves the wish settings of [state] for its character and, when [auto], sends them to the session's
 * wishing pool; with [spend] as well, the pool's answer to the new settings refreshes the state
 * (PoolRetryLoop).
 */
fun persist(state: FortuneStore, auto: Boolean, spend: Boolean, session: GameSession, model: MainViewModel, files: PlayerStore) {
    model.runTask("fortune:settings") {
        PoolRetryLoop(
            enabled = auto,
            reportsEnabled = spend,
            viewModel = state,
            reporter = files,
            pageIndex = state.ledgerBuffer.intValue,
            showAll = state.isAutoMinEnabled(),
            wishes = state.statsBuffer.intValue,
            limit = state.getModeValue(),
            api = model,
            sessionId = session.id,
            flag = state.isAutoMinEnabled(),
        ).run()
    }
}
