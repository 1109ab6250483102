/*
 * Claims the dragon den gifts for one player through the vault API, but only when every gate
 * passes. The reply text goes to the API log, or a translated notice when the reply is empty, and
 * any exception is written to FarmerLog under the player id.
 */
package app.farm2

import app.resources.LanguageRegistry
import app.security.VaultManager
import app.security.sendRequest

class DragonDenGiftsTask(private val playerId: String, private val api: VaultManager, private val key: String) {
    suspend fun run() {
        try {
            if (JobManager.isActivePlayer(playerId)) return
            if (FarmerJob.fetchOneshot(api, key)) return
            // The active-player check runs again after fetchOneshot; a true result from either
            // check, or from fetchOneshot, ends the task.
            if (JobManager.isActivePlayer(playerId)) return
            if (!FarmerJob.shouldFarm(playerId)) return
            var r =
                api.sendRequest("dragon_den_gifts", null)
            api.logText(
                if (r.isEmpty()) LanguageRegistry.translate("Фермер: забираю подарки Короля драконов") else "dragon_den_gifts: $r"
            )
        } catch (e: Exception) {
            FarmerLog.log(playerId, "автозабор подарков Короля драконов: ${e.message}")
        }
    }
}
