package app.groot

import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.farm.BatchPlanner
import app.license.Entitlements
import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import app.security.VaultManager
import app.security.sendJsonWithTimeout
import app.security.sendRequest
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ScriptRunner : SessionAction {

    /** Время последнего стопа по игроку: повторный стоп в течение 10 с игнорируется. */
    @JvmField
    val grootStopTimes = ConcurrentHashMap<String, Long>()

    /** Активные сессии Грута по игроку. */
    @JvmField
    val grootSession = ConcurrentHashMap<String, TimestampedText>()

    /** Последний выведенный результат по игроку (повтор не выводится). */
    @JvmField
    val grootLastResult = ConcurrentHashMap<String, String>()

    /** Жива ли сейчас сессия Грута для [session] на момент [now]. */
    @JvmStatic
    fun isSessionAlive(session: GameSession, now: Long): Boolean {
        // Разовый запуск Грута: сессия считается мёртвой 10 с после стопа, иначе живой.
        if (session.oneshot == "groot") {
            val st = grootStopTimes[session.playerId]
            // Example: stopped at 1000 ms, now 9000 gives 8000 < 10000, so dead; at 11000 it is
            // alive again. With no stop time it is always alive.
            return !(st != null && now - st < 10_000L)
        }
        val rec = grootSession[session.playerId] ?: return false
        // Без разового скрипта и без запущенного скрипта запись устаревает через 30 с.
        if (session.oneshot.isBlank() && !session.scriptRunning && now - rec.timestamp >= 30_000L) {
            grootSession.remove(session.playerId)
            return false
        }
        return true
    }

    override val key: String = "groot"

    override suspend fun execute(ctx: VaultManager) {
        // `ctx.state` — `GameSession` (аккаунт), `ctx.store` — `GameCharacter` (per-player).
        val result = decideAndRun(ctx, Instant.now())
        val pid = (ctx.store as GameCharacter).playerId
        if (result.isNotEmpty()) {
            // Одинаковый результат повторно не выводится — только при изменении.
            if (grootLastResult.put(pid, result) != result) {
                ctx.logText(result)
            }
        }
    }

    /**
     * Решает, что делать с сессией Грута (ничего, стоп или запуск), и выполняет это.
     * Возвращает сообщение для вывода или пустую строку.
     */
    suspend fun decideAndRun(ctx: VaultManager, now: Instant): String {
    // `ctx.state` — аккаунт (GameSession); `ctx.store` — игрок (GameCharacter).
    val account = ctx.state as GameSession
    val ps = ctx.store as GameCharacter

        // Без подключения, id аккаунта или id игрока ничего не делаем.
        if (!account.connected || account.id.isBlank() || ps.playerId.isBlank()) {
            return ""
        }

        // — Подготовка. Настройки читаются на IO-диспатчере.
        val prefs = withContext(Dispatchers.IO) { loadGrootPrefs(ctx) }
        val pid       = ps.playerId
        val nowMs     = now.toEpochMilli()
        val isAlive   = isSessionAlive(account, nowMs)
        // For a one-shot session, isAlive ignores the record, so the record is checked separately
        // here.
        val hasSession = isAlive && grootSession.containsKey(pid)
        val lastScriptRaw = grootSession[pid]?.text
        val inWindow  = prefs.armed && prefs.hasAnyDay() && BatchPlanner.isInActiveWindow(prefs, now)
        // True when the stored text no longer matches the current prefs, so the settings changed
        // after the start.
        val raceChange = lastScriptRaw != null && lastScriptRaw != prefs.serialize()
        val inCombat  = ctx.isRestricted()

        // — Принятие решения.
        val action = when {
            // Branch order matters. Disarmed stops a session first. With no days nothing happens.
            // A dead session starts only in the window and when restricted. A live one stays only
            // in the window with unchanged prefs, otherwise it is stopped.
            !prefs.armed                       -> if (hasSession) TimerAction.STOP else TimerAction.NONE
            !prefs.hasAnyDay()                 -> TimerAction.NONE
            !isAlive                           -> if (inWindow && inCombat) TimerAction.START else TimerAction.NONE
            !hasSession || (inWindow && !raceChange) -> TimerAction.NONE
            else                               -> TimerAction.STOP
        }

        // — Исполнение действия.
        return when (action) {
            TimerAction.STOP -> { stopScript(ctx); "" }
            TimerAction.START -> startScript(ctx, prefs, nowMs)
            TimerAction.NONE -> ""
        }
    }

    /** Настройки Грута игрока из groot_prefs.json. */
    private fun loadGrootPrefs(ctx: VaultManager): GrootPrefs {
        val ps = ctx.store as GameCharacter
        return GrootPrefs.codec.parse((ctx.owner as AppComponents).charCache.readPlayerJson(ps.email, ps.playerId, "groot_prefs.json"))
    }

    /**
     * Останов сессии Грута: не чаще раза в 10 с; сбрасывает локальное состояние
     * игрока и отправляет `/stop` на сервер.
     */
    suspend fun stopScript(ctx: VaultManager) {
        val now = System.currentTimeMillis()
        // Все карты ключуются по `pid` игрока.
        val pid = (ctx.store as GameCharacter).playerId
        val lastStop = grootStopTimes[pid]
        // Repeated stops within 10 s return early, so the server gets at most one stop per player
        // in that time.
        if (lastStop != null && now - lastStop < 10_000L) return
        grootStopTimes[pid] = now
        // Сбрасываем локальное состояние сессии до запроса к серверу.
        val prevSession = grootSession.remove(pid)
        grootLastResult.remove(pid)
        // If the request fails, the session record and stop time are restored so the stop is retried.
        if (runCatching { ctx.sendJsonWithTimeout("/sessions/${(ctx.state as GameSession).id}/stop", JSONObject().put("script", "groot"), 60L) }.isFailure) {
            grootStopTimes.remove(pid, now)
            if (prevSession != null) grootSession.putIfAbsent(pid, prevSession)
            return
        }
        ctx.logText(LanguageRegistry.translate("Грут: задача снята"))
    }

    /**
     * Запуск по расписанию: отмечает сессию игрока и отправляет настройки на сервер.
     * Возвращает сообщение об отказе или ошибке, иначе пустую строку.
     */
    suspend fun startScript(ctx: VaultManager, prefs: GrootPrefs, nowMs: Long): String {
        Entitlements.getScriptDenialMessage(key)
            .takeIf { it.isNotEmpty() }?.let { return@startScript it }
        if (!prefs.armed || !prefs.hasAnyDay()) return@startScript ""
        val outOfBand = kotlin.jvm.internal.Ref.BooleanRef()
        val pid = (ctx.store as GameCharacter).playerId
        // compute runs atomically per key; the request is sent only if outOfBand ends up true.
        grootSession.compute(pid) { id, v -> PrefsRefresher(nowMs, prefs, outOfBand).g(id, v) as TimestampedText? }
        if (!outOfBand.element) return@startScript ""
        val body = JSONObject().put("slots", prefs.toJson()).put("recall_min", prefs.recallMin)
        val resp = ctx.sendRequest(key, body)
        if (resp.isNotEmpty()) {
            grootSession.remove(pid)   // запуск не удался: сессию не считаем активной
            return@startScript resp
        }
        // Clearing the last result makes the next result be logged even if its text repeats.
        grootLastResult.remove(pid)
        ctx.logText(LanguageRegistry.translate("Грут: запуск по расписанию"))
        return ""
    }
}
