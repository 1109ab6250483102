/*
 * Autopilot action under the key "cultivate" that starts the dpet_explore script for a character
 * and schedules its next round. Each execute call first checks a per-player pending flag; while it
 * is set, the call only waits for the session's oneshot to leave both explore scripts, then clears
 * the flag and stores a next time three hours ahead. Otherwise the call must pass the auto switch,
 * cooldown, stored next-time and restriction checks before it builds options from config flags and
 * sends the request. A failed request clears the flag and retries after 15 minutes.
 */
package app.cultivate

import app.autopilot.CooldownRules
import app.autopilot.SessionAction
import app.core.Pair
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.security.sendRequest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object CultivateCommand : SessionAction {
    override val key = "cultivate"
    private val pending = ConcurrentHashMap<String, Boolean>()

    private fun saveNextTime(vault: VaultManager, delayMs: Long) {
        // The time is stored in whole seconds, which the check in execute multiplies back by 1000;
        // for example, a current time of 1,000,000 ms plus 900,000 ms stores 1900.
        val nextUtc = (System.currentTimeMillis() + delayMs) / 1000L
        vault.cache.charCache.setExtra(
            vault.account.email, vault.account.playerId, "cultivate_next_utc", nextUtc.toString()
        )
    }

    override suspend fun execute(vault: VaultManager) {
        val character = vault.store as GameCharacter
        // A round is in progress; once the explore script has stopped, schedule the next round.
        if (pending[character.playerId] == true) {
            val oneshot = (vault.state as GameSession).oneshot
            if (oneshot != "dpet_explore" && oneshot != "dpet_explore_food") {
                pending.remove(character.playerId)
                saveNextTime(vault, 10800000L)
                vault.logText("исследование: круг закончен, следующий заход через 3 часа")
            }
            return
        }
        if (!vault.isAutoEnabled(key)) return
        if (!CooldownRules.canRun(character.playerId, key, vault.hasPendingCalls())) return

        // Stored as seconds since the epoch.
        val nextUtc = vault.getConfigValue("cultivate_next_utc").toLongOrNull() ?: 0L
        // A missing or unparsable value gives zero, which means there is no wait.
        if (nextUtc > 0L && System.currentTimeMillis() < nextUtc * 1000L) return
        if (!vault.isRestricted()) return

        val buyFood = vault.getConfigValue("cultivate_buy_food") == "1"
        val doReplay = vault.getConfigValue("cultivate_replay") == "1"
        // The flag is set before sending, so later calls wait for the script instead of starting
        // another round.
        pending[character.playerId] = true
        CooldownRules.markRun(character.playerId, vault.hasPendingCalls())
        val options = Cultivate.putDismissSettings(JSONObject()
            .put("buy_food", buyFood)
            .put("replay_done", doReplay),
                vault.getConfigValue("cultivate_hatch") == "1",
                vault.getConfigValue("cultivate_dismiss") == "1",
                Cultivate.DISMISS_OPTIONS.map { vault.getConfigValue((it as Pair).first as String) == "1" }
            )
        val error = vault.sendRequest("dpet_explore", options)
        if (error.isNotEmpty()) {
            pending.remove(character.playerId)
            saveNextTime(vault, 900000L)
            vault.logText("исследование: $error — повтор через 15 мин")
        }
    }
}
