/*
 * Hands the player and session list to ObeliskRequests.loadUncachedItems to load items not yet
 * cached.
 */
package app.game

import app.farm.ObeliskRequests
import app.license.GameSession
import app.ui.MainViewModel

private suspend fun refreshTask(
    stateStore: MainViewModel,
    player: ShopState,
    messages: ArrayList<GameSession>,
) {
    ObeliskRequests.loadUncachedItems(stateStore, player, messages)
}
