package app.kvk2

import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// KvkControl's session requests (they need the view model and the app components).

/** Connects the character through the bridge, as the manual connect does. */
suspend fun KvkControl.bindCharacter(components: AppComponents, character: GameCharacter) {
    withContext(Dispatchers.IO) {
        components.apiClient.post(180L, "/connect", JSONObject().put("email", character.email).put("player_id", character.playerId))
    }
}

/** Stops the row's script on its character's session; the reply, or null when the row has no session. */
suspend fun KvkControl.sendStopTask(model: MainViewModel, row: KvkOvRow): Any? {
    val session = model.sessions().values.firstOrNull { it.playerId == row.pid } ?: return null
    return model.post("/sessions/${session.id}/stop", JSONObject().put("script", row.script))
}

/** Removes the row's assignment from the character's kvk_assign.json when clear is set (the overview's clearing). */
suspend fun KvkControl.applyAction(model: MainViewModel, row: KvkOvRow, clear: Boolean) {
    if (!clear || row.pid.isBlank()) return
    val uiDir = model.container.charCache.getUiDir()
    withContext(Dispatchers.IO) { KvkAssignments.INSTANCE.updateAssignment(uiDir, row.pid, app.cultivate.DragonMessageMapper(24)) }
}
