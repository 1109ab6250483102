/*
 * Builds the player map for the given characters from the view model's player store on the IO
 * dispatcher and stores the result in KvkUiState.
 */
package app.kvk2

import app.license.GameCharacter
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerMapLoader(
    private val scope: MainViewModel,
    private val label: List<GameCharacter>,
) {
    private val store = KvkUiState
    suspend operator fun invoke() {
        val source = scope.container.playerStore
        val r = withContext(Dispatchers.IO) { app.kvk2.LoadMapFlow(source, label, null).l(Unit) }
        store.playerMap = r
    }
}
