/*
 * After a 1.5 s pause, sends the player's war options to the connected session's king war live
 * task. It sends only when the pending count is nonzero, the account matches, a run is active and
 * the options changed.
 */
package garvavik

import G.l0_2
import app.license.GameCharacter
import app.ui.ApiClient
import app.esb.ScriptLauncher2
import kotlinx.coroutines.delay

suspend fun sendPlayerInfo(api: ApiClient, player: GameCharacter, pendingCount: l0_2) {
    if (pendingCount.f() == 0) return
    delay(1500L)
    val session = api.getSelectedStatus()
    if (session == null || !session.connected) return
    val id = session.id
    if (id.isBlank()) return
    if (GarvaVikPrefs.inviteText.value != player.accountKey()) return
    val run = GarvaVikPrefs.getRunState()
    if (run == null || !run.runActive) return
    val config = GarvaVikPrefs.buildConfig()
    val packed = config.toPipeString()
    // GarvaVikPrefs.language holds the last sent pipe string, so unchanged options send nothing.
    if (packed == GarvaVikPrefs.language) return
    GarvaVikPrefs.language = config.toPipeString()
    val payload = WarOptions.toJson(config, false, false, false, false).put("player_id", player.playerId)
    api.runTaskOnce("war:king_war:live", ScriptLauncher2(api, id, payload, null, 5))
}
