/*
 * Asks the backend to teleport a set of players to a leader, then turns the reply into a
 * FarmManager status message. A failed call, or a reply without ok, ends early with its error
 * text. Otherwise the not-running ids are recorded in FarmLeaderManager.teleportResults, farms may
 * be refreshed, and lastLeaderUpdate is reset.
 */
package app.farm2

import app.license.Entitlements
import app.roster.AccountSyncManager as ApiHelpers
import app.resources.LanguageRegistry
import app.update.UpdateMessage
import org.json.JSONArray
import org.json.JSONObject

/**
 * Asks the backend to teleport [playerIds] to [leader] and reports the
 * outcome through [FarmManager.statusMessage].
 */
suspend fun farmTeleportJob(playerIds: List<String>, leader: String) {
    val payload = JSONObject().put("player_ids", JSONArray(playerIds)).put("leader", leader)
    val result = runCatching {
        ApiHelpers.processActionAsync("/kgai/farm_grow/teleport", payload, 60)
    }
    val response = result.getOrNull()
    val error = result.fold(
        onSuccess = { json ->
            if (jsonBool("ok", json)) ""
            else jsonString("error", json).ifEmpty {
                "${LanguageRegistry.translate("движок не принял запрос")}"
            }
        },
        onFailure = { err -> err.message ?: err.javaClass.simpleName },
    )

    if (error.isNotEmpty() || response == null) {
        FarmManager.statusMessage.value = UpdateMessage(error, 23)
        FarmManager.publish()
        return
    }

    val notRunningIds = mutableListOf<String>()
    val notRunning = response.optJSONArray("not_running")
    if (notRunning != null) {
        for (i in 0 until notRunning.length()) {
            if (!notRunning.isNull(i)) notRunningIds += notRunning.get(i).toString()
        }
    }
    val queuedCount = response.optJSONArray("queued")?.length() ?: 0
    // Each not-running id maps to (its index, request size). For example, with playerIds [a, b, c]
    // and only b not running, b -> (1, 3) is stored.
    for ((index, id) in playerIds.withIndex()) {
        if (id in notRunningIds) {
            FarmLeaderManager.teleportResults[id] = index to playerIds.size
        }
    }
    val farmGrowActive = FarmManager.getActiveScript() == "farm_grow"
    val licenseError =
        if (farmGrowActive) Entitlements.getScriptDenialMessage("farm_grow")
        else ""
    // Farms are refreshed only when some player was not running, farm_grow is the active script
    // and its entitlement check returns no denial.
    if (notRunningIds.isNotEmpty() && farmGrowActive && licenseError.isEmpty()) {
        FarmManager.refreshFarms()
    }
    FarmManager.statusMessage.value = RallyFlightMessage(queuedCount, notRunningIds.size, licenseError, farmGrowActive)
    FarmManager.publish()
    FarmLeaderManager.lastLeaderUpdate = 0L
}
