/*
 * Starts the "mithril_place" script for a character whose stored timer is due, then moves that
 * timer forward. The work is split across calls. A first call checks the due time, the auto-enable
 * and cooldown rules, picks an advanced or ordinary mine from the attacks left, marks the player
 * in cooldownMap and sends the start request. Later calls wait until the script no longer runs,
 * then reschedule by the timer's interval. A failed start retries after two minutes. A downgrade
 * drops the timer.
 */
package app.mithril

import app.autopilot.CooldownRules
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.farm2.ActionDispatcher2
import app.license.GameCharacter
import app.license.GameSession
import app.security.VaultManager
import app.security.sendJsonWithTimeout
import app.security.sendRequest
import org.json.JSONObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

object MithrilTask : SessionAction {
    // Players whose mithril placement was started and still awaits rescheduling
    private val cooldownMap = ConcurrentHashMap<String, Boolean>()

    override suspend fun execute(vault: VaultManager) {
        val character = vault.store as GameCharacter
        val components = vault.owner as AppComponents
        val store = components.charCache
        val playerId = character.playerId
        val timer = MithrilTimerStore.find(store, playerId) ?: return

        // A placement was started earlier: reschedule once its script has finished
        if (cooldownMap[playerId] == true) {
            val session = vault.state as GameSession
            // Wait until the current script finishes
            val running = session.oneshot == "mithril_place" || session.beside() == "mithril_place"
            if (!running) {
                cooldownMap.remove(playerId)
                // For example, timer.minutes = 30 puts the next run 1800 seconds from now.
                val next = Instant.now().plusSeconds(timer.minutes * 60L)
                MithrilTimerStore.reschedule(store, playerId, next)
                vault.logText("мифрил: отряды переустановлены, следующий раз через ${timer.minutes} мин")
            }
            return
        }

        val dueUtc = timer.parseDueUtc() ?: return
        if (Instant.now().isBefore(dueUtc)) return
        if (!CooldownRules.isAutoEnabled(
                store,
                character.email,
                playerId,
                "mithril",
                ActionDispatcher2(11)
            )
        ) return
        if (!CooldownRules.canRun(playerId, "mithril", vault.hasPendingCalls())) return

        // Check attacks left on mine
        val attacksLeft = runCatching { fetchMithrilValue(vault) }.getOrDefault(-1)

        // Fewer than 10 attacks left, for example 7, switches to the ordinary mine. A count of 10
        // or more keeps the advanced one.
        val shouldDowngrade = attacksLeft in 0..9
        val result = MithrilPlaceDecision(!shouldDowngrade, shouldDowngrade)

        // The mark is set before sending, so calls that arrive while the request is suspended take
        // the rescheduling branch instead of starting a second placement.
        cooldownMap[playerId] = true

        val msg = vault.sendRequest(
            "mithril_place",
            JSONObject().put("mine_type", if (shouldDowngrade) "ordinary" else "advanced")
        ) as String
        // A non-empty reply is treated as an error text. An empty reply means the script was
        // started.
        if (msg.isNotEmpty()) {
            // Failed to start → retry in 2 minutes
            cooldownMap.remove(playerId)
            val next = Instant.now().plusSeconds(120L)
            MithrilTimerStore.reschedule(store, playerId, next)
            vault.logText("мифрил: $msg — повтор через 2 мин")
            return
        }

        CooldownRules.markRun(playerId, vault.hasPendingCalls())

        // After a downgrade the timer is removed rather than rescheduled, so this task skips the
        // player until a timer is stored again.
        if (result.downgraded) {
            MithrilTimerStore.remove(store, playerId)
            cooldownMap.remove(playerId)
            vault.logText("мифрил: атак меньше 10 — поставлен простой, таймер снят")
        }
    }

    override val key = "mithril"

    suspend fun fetchMithrilValue(vault: VaultManager): Int {
        val session = vault.state as GameSession
        val path = "/sessions/${session.id}/mithril"
        val body = JSONObject()
        val dispatced = vault.sendJsonWithTimeout(path, body, 20L) as JSONObject
        val status = MithrilScreenKt.parseFarmState(dispatced)
        return status.attacksLeft
    }
}
