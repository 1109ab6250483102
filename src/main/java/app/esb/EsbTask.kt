/*
 * Decides on each call whether to auto-start the ESB script for the current character, then starts
 * it. When any day of the week schedule is enabled, it stops unless now falls inside a window
 * around an upcoming slot. It then requires battle state in the session, no block on the
 * character's oneshot, auto mode on, and a free cooldown. After that it records the run, picks the
 * plain or chest script, checks entitlements, and launches with a payload built from the config. A
 * launch that succeeds is cached per player and announced.
 */
package app.esb

import app.autopilot.CooldownRules
import app.battle.BattleUtils
import app.security.VaultManager
import app.security.launchScript
import app.autopilot.SessionAction
import app.license.Entitlements
import app.resources.LanguageRegistry
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** ESB (Поле боя злых духов) auto-start. */
object EsbTask : SessionAction {
    override val key = "esb"

    /**
     * Every early return is silent except the entitlement denial and the launch error, which are
     * shown to the user.
     */
    override suspend fun execute(ctx: VaultManager) {
        val state = BattleUtils.parseStageState(ctx.session.raw.optJSONObject("esb"))
        // An empty or disabled schedule skips the window check entirely, so the script may run at
        // any time.
        val schedule = ScheduleUtils.parseWeekSchedule(ctx.getConfigValue("esb_schedule"))
        val now = Instant.now()
        if (ScheduleUtils.anyDayEnabled(schedule)) {
            val nowUtc = now.atZone(ZoneOffset.UTC)
            val slots = ScheduleUtils.nextSlots(schedule, now)
            // Only from 5 minutes before a slot until 30 minutes after it.
            val hasWindow = (slots as List<ZonedDateTime>).any { slot ->
                !(nowUtc.isBefore(slot.minusMinutes(5)) || !nowUtc.isBefore(slot.plusMinutes(30)))
            }
            if (!hasWindow) return
        }
        val characterId: String = ctx.account.playerId
        val oneshot = ctx.session.oneshot
        val oneshotValue = oneshot.trim().lowercase()
        // A oneshot naming a known event blocks the script outright. Any other value, including
        // empty, still goes through the per-character oneshot block check at the current time.
        val scriptAllowedByOneshot = oneshotValue.isEmpty() || !ScheduleUtils.eventNames.contains(oneshotValue)
        val scriptUnblocked = if (scriptAllowedByOneshot) {
            !ScriptCache.isOneshotBlocked(characterId, oneshot, System.currentTimeMillis())
        } else false

        val autoEnabled: Boolean = ctx.isAutoEnabled("esb")
        val isLoaded: Boolean = ctx.isStale
        // The battle state must be present, the script unblocked and auto mode enabled. Otherwise
        // nothing is recorded.
        if (!state.present || !scriptUnblocked || !autoEnabled) {
            return
        }
        if (!CooldownRules.canRun(characterId, "esb", isLoaded)) {
            return
        }
        // The cooldown (10 × 60,000 ms = 10 minutes) and the run mark are set before the
        // entitlement check and the launch. A denied or failed launch still waits out the
        // cooldown.
        CooldownRules.setCooldownFor(characterId, "esb", 10 * 60_000L)
        CooldownRules.markRun(characterId, isLoaded)
        // Only an exact trimmed "1" in esb_chests selects the chest script. Any other value
        // selects the plain one.
        val masterScript = if (ctx.getConfigValue("esb_chests").trim() != "1") "esb" else "esb_chests"
        // The feature-level denial takes precedence, and the script-level denial is consulted only
        // when the first is empty.
        var blockReason = Entitlements.getDenialMessage("ui.esb")
        if (blockReason.isEmpty()) blockReason = Entitlements.getScriptDenialMessage(masterScript)
        if (blockReason.isNotEmpty()) {
            ctx.showMessage(blockReason)
            return
        }
        // The payload is tagged "schedule" when a schedule is active and "auto" otherwise, using a
        // fresh parse of the same config key.
        val autoMode = if (
            ScheduleUtils.anyDayEnabled(
                ScheduleUtils.parseWeekSchedule(ctx.getConfigValue("esb_schedule")),
            )
        ) {
            "schedule"
        } else {
            "auto"
        }
        val options = ChestTargets.buildPayload(
            ChestTargets.parseChestCount(ctx.getConfigValue("esb_chests_after")),
            characterId,
            masterScript,
            ctx.getConfigValue("esb_target"),
        ).put("_kg_auto", autoMode)
        val err: String = ctx.launchScript(masterScript, options)
        if (err.isNotEmpty()) {
            ctx.showMessage("esb: $err")
            return
        }
        // The cache is updated only after the launch returns no error.
        ScriptCache.setScript(ctx.account.playerId, masterScript)
        ctx.showMessage(LanguageRegistry.translate("Поле боя злых духов: автозапуск"))
    }
}
