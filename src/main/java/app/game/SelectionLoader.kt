/*
 * Fills selection from the device feature cache on the IO dispatcher, or with an empty map when
 * access or activity is missing, then repairs the selected key.
 */
package app.game

import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private suspend fun selectionLoader(
    stateStore: MainViewModel,
    activity: String,
    cacheDao: ActionConfig,
    selection: G.g0_2<Map<String, JSONObject?>>,
    selected: G.g0_2<String?>,
) {
    // With an empty selection, selected falls back to an empty string.
    selection.value = if (!stateStore.accessGranted || activity.isBlank()) {
        emptyMap()
    } else {
        withContext(Dispatchers.IO) {
            DeviceFeatureCacheLoader(cacheDao)
        }
    }
    // Keeps the current selection if still present, else the selected player, else the first entry.
    if (selected.value !in selection.value) {
        selected.value = stateStore.findSelectedPlayer()?.playerId?.takeIf { it in selection.value } ?: selection.value.keys.firstOrNull().orEmpty()
    }
}
