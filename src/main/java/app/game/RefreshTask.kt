package app.game

import app.core.PreloadOrchestrator
import app.ui.MainViewModel

private suspend fun refreshTask(
    stateStore: MainViewModel,
    player: ShopState,
    messages: ArrayList<OnMessageResultListener>,
) {
    // Loads uncached items for the player, reporting through the given listeners.
    PreloadOrchestrator.loadUncachedItems(stateStore, player, messages)
}
