package app.solvotix

import androidx.compose.runtime.mutableIntStateOf
import app.autopilot.BrainRegistry
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.farm2.JobManager
import app.kvk3.BatteryTips
import app.license.Entitlements
import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import app.security.VaultManager
import app.security.sendRequest
import org.json.JSONObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/**
 * Расписание боёв в «Долине драконов»: автозапуск скрипта dragon_war незадолго до ближайшего боя
 * по расписанию или по GameStart сессии.
 */
object DragonValleyScheduler : SessionAction {

    override val key = "dragon_valley"

    /** Защита от гонки параллельных тикеров. */
    private val lock = Any()
    /** playerId -> ключ окна (dateTime), для которого уже отправлен запуск. */
    @JvmField val lastSentByPlayer = ConcurrentHashMap<String, String>()
    /** playerId -> момент, когда можно повторить попытку после неудачного запуска. */
    @JvmField val retryAfterByPlayer = ConcurrentHashMap<String, Long>()

    // --- Статус для UI «Долины драконов»: последнее событие по аккаунту + счётчик.
    /** playerId -> (время события, текст). */
    val lastMessages = ConcurrentHashMap<String, Pair<Long, String>>()
    /** Счётчик событий — для перекомпоновки UI. */
    val messageCount = mutableIntStateOf(0)

    private fun recordMessage(vm: VaultManager, message: String) {
        // vm.store must be a GameCharacter, or the cast throws.
        val pid = (vm.store as GameCharacter).playerId
        val now = System.currentTimeMillis()
        lastMessages[pid] = now to message
        messageCount.intValue += 1
        vm.logText(message)
    }

    /**
     * Строит json опций для автозапуска. Возвращает null, если запуск не нужен:
     * уже отправляли на это окно, аккаунт на паузе между попытками или скрипт недоступен.
     */
    private fun buildStartPayload(vm: VaultManager, prefs: DragonValleyPrefs, win: LaunchWindow, key: String, timeLabel: String, now: Instant): JSONObject? {
        val pid = (vm.store as GameCharacter).playerId
        if (lastSentByPlayer[pid] == key) return null
        val retryAt = retryAfterByPlayer[pid] ?: 0L
        if (retryAt > System.currentTimeMillis()) return null
        // ui.war denial takes priority, and the script denial is checked only if it is empty. The
        // window is marked so the skip message appears once per window.
        Entitlements.getDenialMessage("ui.war").ifEmpty { Entitlements.getScriptDenialMessage("dragon_war") }.takeIf { it.isNotEmpty() }?.let {
            lastSentByPlayer[pid] = key
            recordMessage(vm, LanguageRegistry.format("Бой в {0} UTC+0: автозапуск пропущен — {1}", timeLabel, it))
            return null
        }

        // Marked before sending, so a concurrent tick for the same window returns null.
        lastSentByPlayer[pid] = key
        // durationSec — минуты до боя (не меньше 0) плюс 15 мин запаса.
        val targetUtc = win.startUtc
        val minutesToFight = java.time.Duration.between(now, targetUtc).toMillis() / 60_000.0
        // A fight 7.5 minutes away gives ceil(7.5)=8, and 8+15=23. A fight already started gives
        // 0+15=15.
        val durationMin = maxOf(0, kotlin.math.ceil(minutesToFight).toInt()) + 15
        return prefs.toJson(false, durationMin, true, targetUtc)
            .also {
                it.put("player_id", pid)
                // Помечаем запуск как автоматический.
                it.put("_kg_preempt", "1")
            }
    }

    override suspend fun execute(vm: VaultManager) {
        val pid = (vm.store as GameCharacter).playerId
        // Leaves the player alone while JobManager reports them active.
        if (JobManager.isActivePlayer(pid)) return
        tryStartSession(vm, Instant.now())
    }

    suspend fun tryStartSession(vm: VaultManager, now: Instant) {
        // Если действием уже управляет агент — сами не запускаем.
        if (BrainRegistry.isInBrain(key)) return
        val pid = (vm.store as GameCharacter).playerId
        val sid = (vm.state as GameSession).id
        if (pid.isBlank() || sid.isBlank()) return
        val account = vm.state as GameSession
        if (!account.connected) return

        val cg = vm.owner as AppComponents
        val prefs = BatteryTips.parsePrefs(cg.charCache.loadCachedFile((vm.store as GameCharacter).email, pid, "dragon_valley_prefs.json"))
        if (!prefs.armed && !prefs.autoGame) return

        // Окно запуска — из расписания или из GameStart сессии; GameStart берём, если он
        // в пределах часа от расписания или раньше него.
        val gs = BatteryTips.parseGameStart(account.raw)

        var chosen: LaunchWindow? = null
        if (prefs.armed) {
            val cand = BatteryTips.nextScheduledTime(prefs, now)
            // With no scheduled time, the window is closed, so the schedule never supplies a
            // candidate.
            val c = if (cand == null) {
                LaunchWindow(false, Instant.EPOCH)
            } else {
                // The window opens clampedLeadMin minutes before the fight and stays open 30
                // minutes after it. With a 10-minute lead and a fight at 12:00, that is 11:50 up
                // to, but not including, 12:30.
                val windowOpen = !now.isBefore(cand.minusSeconds(prefs.clampedLeadMin() * 60L)) &&
                    now.isBefore(cand.plusSeconds(1800L))
                LaunchWindow(windowOpen, cand)
            }
            if (c.open) chosen = c
        }
        if (prefs.autoGame) {
            val st = gs.startUtc
            if (st != null &&
                !now.isBefore(st.minusSeconds(prefs.clampedLeadMin() * 60L)) &&
                now.isBefore(st.plusSeconds(1800L)) &&
                (chosen == null || kotlin.math.abs(java.time.Duration.between(chosen.startUtc, st).toMinutes()) < 60 || st.isBefore(chosen.startUtc))
            ) {
                chosen = LaunchWindow(true, st)
            }
        }
        val win = chosen ?: return
        val target = win.startUtc
        // Ключ окна: время боя и сессия — по нему не шлём повторный запуск.
        val key = DragonValleyPrefs.dateTimeFormat.format(target) + "|" + sid
        val targetLabel = DragonValleyPrefs.timeFormat.format(target)
        // Checking and marking the window under one lock stops two tickers from both passing the
        // duplicate check. The request itself is sent outside the lock.
        val payload = synchronized(lock) {
            buildStartPayload(vm, prefs, win, key, targetLabel, now)
        } ?: return

        // Каждое событие пишем в статус и в лог аккаунта.
        recordMessage(vm, LanguageRegistry.format("Бой в {0} UTC+0: запускаю…", targetLabel))
        val reply = vm.sendRequest("dragon_war", payload)
        // Непустой ответ — ошибка: снимаем отметку окна и разрешаем повтор через 2 минуты.
        if (reply.isNotEmpty()) {
            // This clears the whole mark, not just this key. After the 2-minute pause the same
            // window can be retried.
            lastSentByPlayer.remove(pid)
            retryAfterByPlayer[pid] = System.currentTimeMillis() + 2 * 60_000L
            recordMessage(vm, LanguageRegistry.format("Бой в {0} UTC+0: запуск не удался — {1}. Повторю через 2 мин.", targetLabel, reply))
        } else {
            // Успех: бот запущен.
            recordMessage(vm, LanguageRegistry.format("Бой в {0} UTC+0: бот запущен в {1} UTC+0. Ход — в «Что делает бот» и в логе сессии.", targetLabel, DragonValleyPrefs.timeFormat.format(Instant.now())))
        }
    }
}
