package app.lava

import app.autopilot.CooldownRules
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.GameSession
import app.license.ServerResponses
import app.resources.LanguageRegistry
import app.security.VaultManager
import app.security.sendJsonWithTimeout
import app.security.sendRequest
import org.json.JSONObject

/**
 * Autopilot action "lava": for a character whose lava auto setting is on, looks at the lava cave
 * at most every 10 minutes and, while attacks are left there, starts the lava_cave script with the
 * saved break-rocks choice.
 */
object LavaTask : SessionAction {
    override val key = "lava"

    override suspend fun execute(vault: VaultManager) {
        val character = vault.store as GameCharacter
        val session = vault.state as GameSession
        val playerId = character.playerId
        if (playerId.isBlank() || session.id.isBlank()) return
        val store = (vault.owner as AppComponents).charCache
        // The toggle is the one the lava cave screen saves under "lava".
        if (!CooldownRules.isAutoEnabled(store, character.email, playerId, key, null)) return
        // Only while the session runs no other script.
        if (!vault.isRestricted()) return
        if (!CooldownRules.canRun(playerId, key, vault.hasPendingCalls())) return
        // Set before the request, so an empty or failed look also waits 10 minutes (600000 ms).
        CooldownRules.setCooldownFor(playerId, key, 10 * 60_000L)
        val cave = vault.sendJsonWithTimeout("/sessions/${session.id}/lava-cave", JSONObject(), 60L)
        // Goes on only without an error, with ok set and at least one attack left.
        if (ServerResponses.errorMessage(cave).isNotEmpty() || !cave.optBoolean("ok") || cave.optInt("atk") <= 0) return
        val prefs = store.readPlayerJson(character.email, playerId, "lava_cave_prefs.json")
        val options = JSONObject().put("breakRocks", prefs?.optBoolean("breakRocks", false) ?: false)
        CooldownRules.markRun(playerId, vault.hasPendingCalls())
        val error = vault.sendRequest("lava_cave", options)
        // An empty reply means the script started.
        vault.logText(if (error.isEmpty()) LanguageRegistry.translate("пещера лавы: есть атаки — запускаю пещеру") else "пещера лавы: $error")
    }
}
