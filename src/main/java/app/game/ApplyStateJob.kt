/*
 * Loads a character's feature flags on the IO dispatcher, stores each under "playerId|flag" in the
 * store's events, then sets the sort key to "playerId#page".
 */
package app.game

import app.license.GameCharacter
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyStateJob(player: GameCharacter?, store: ConstructionState, page: Int, client: MainViewModel) {
    // A null player returns before any load or store write happens.
    val character = player ?: return
    val result = withContext(Dispatchers.IO) {
        FeatureFlagsLoader(character, client).invoke()
    }
    val map = result as Map<String, Boolean>
    for ((k, v) in map) {
        val n = "${character.playerId}|$k"
        store.events[n] = v
    }
    val s = "${character.playerId}#$page"
    store.sortKey.value = s
}
