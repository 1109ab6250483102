/*
 * Asks the session's lava-cave endpoint whether an attack is available and, only then, starts the
 * lava cave through the vault API. It uses the same player and oneshot gates as the other farmer
 * tasks. The outcome goes to the API log, and exceptions go to FarmerLog under the tag.
 */
package app.farm2

import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.security.VaultManager
import app.security.sendJsonWithTimeout
import app.security.sendRequest
import org.json.JSONObject

class LavaCaveTask(private val api: VaultManager, private val sessionId: String, private val tag: String) {
    suspend fun run() {
        try {
            val r = api.sendJsonWithTimeout(
                "/sessions/$sessionId/lava-cave",
                JSONObject(),
                60L
            )
            // Any error message, a false ok or an atk of zero or less stops here; for example
            // {"ok":true,"atk":0} ends the task before any request.
            if (ServerResponses.errorMessage(r).isNotEmpty() ||
                !JsonFields.getBoolean("ok", r) ||
                JsonFields.getInt("atk", r) <= 0
            ) return
            if (JobManager.isActivePlayer(tag)) return
            if (FarmerJob.fetchOneshot(api, sessionId)) return
            if (JobManager.isActivePlayer(tag)) return
            if (!FarmerJob.shouldFarm(tag)) return
            val res = api.sendRequest("lava_cave", null)
            // An empty reply is logged as a translated start notice; otherwise the raw reply is
            // logged after the action name.
            val msg = if (res.isEmpty()) LanguageRegistry.translate("Фермер: в пещере лавы есть атака — запускаю пещеру") else "lava_cave: $res"
            api.logText(msg)
        } catch (e: Exception) {
            FarmerLog.log(tag, "автозапуск пещеры лавы: ${e.message}")
        }
    }
}
