/*
 * Reconnects game characters after an app start, a server-side engine restart or a dropped
 * session, and saves who should be reconnected so a later start can pick them up. restoreSession
 * puts a SessionState into the shared `sessions` queue and returns NavEvents. checkAndRestore is
 * the periodic tick: it drains pending and departed players into the queue, then starts at most a
 * DelayPolicy budget of connects at a time. dispatchEvents is the only place events take effect:
 * it writes log lines and status text and enqueues farm connects, whose failure or success comes
 * back through failRestore. persistState and writeSnapshot store the queue as
 * runtime/restart_restore.json, and loadSnapshot reads it back. Nothing runs until runtimeContext
 * is set, and snapshots are written only after restoreOnStart has set `restoring`.
 */
package app.update

import app.bootstrap.AppComponents
import app.autopilot.DelayPolicy
import app.license.BotDataUtils as FileUtils
import app.license.GameSession
import app.license.SessionApiClient
import app.resources.LanguageRegistry
import app.roster.AccountSyncManager
import app.roster.RosterChar
import app.farm2.FarmBrain
import app.farm2.PendingRequests as FarmManager
import app.farm2.FarmerHub
import app.farm2.FarmSessionLookup as FarmUtils
import app.farm2.JobManager
import app.farm.FarmAutoStart
import app.queue.SessionQueue
import app.update.CharacterSnapshot as SnapshotItem
import app.update.SessionJson.dateTimeFormat
import app.update.SessionJson.timeFormat
import app.update.Snapshot as CharacterSnapshot

import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

object CharacterRestorer {
    /**
     * Both scopes below share this handler, so an uncaught failure in either is logged rather than
     * thrown; logRestore drops the message while runtimeContext is null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        logRestore("необработанная ошибка восстановления: ${error.message ?: error.javaClass.simpleName}")
    }
    /**
     * A SupervisorJob is used, so one failed child does not cancel the others; farm sitting jobs
     * started from BackEvent run here on the main thread.
     */
    val recoveryScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)
    /**
     * Log appends, snapshot writes and the background restore loop in pruneStaleEntries run here;
     * ioScope is the same scope under a second name.
     */
    val writeScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + exceptionHandler)
    @JvmField val ioScope = writeScope
    /**
     * checkAndRestore and logRestore check this first and do nothing while it is null.
     */
    @JvmField @Volatile var runtimeContext: AppComponents? = null
    fun getRuntimeContext(): AppComponents? = runtimeContext
    fun setRuntimeContext(app: AppComponents?) { runtimeContext = app }
    /**
     * Read only by restoreOnStart: while true and reconnectRequested is false, the start restore
     * waits MIN_WAIT_AFTER_DROP after lastRestoreTime.
     */
    var wasConnected = false
    /**
     * Stays false until restoreOnStart gets past its checks, so checkAndRestore retries the start
     * restore on every tick until then; once true, persistState starts writing snapshots.
     */
    @JvmField @Volatile var restoring = false
    @JvmField var pendingRestore: RestartSnapshotSource? = null
    /**
     * restoreOnStart returns while this is null; its pidSet lists players that are not restored on
     * start, and persistState merges it into every snapshot.
     */
    @Volatile
    @JvmField var restoreSource: RestartSnapshotSource? = null

    @Volatile
    var reconnectRequested = false
    /**
     * Maps player id to (farm slots, expiry in ms); flushPendingRestores drops expired pairs and
     * turns the rest into RESTART restores.
     */
    @JvmField val pendingRestores: LinkedHashMap<String, Pair<JSONArray, Long>> = LinkedHashMap()

    /**
     * The queue of players being reconnected; items() is changed in place by both passes of
     * checkAndRestore and by failRestore.
     */
    @JvmField val sessions: SessionQueue = SessionQueue(8)
    /**
     * isSessionActive checks this set after the client's seen ids; activeSids is the same set.
     */
    val openSessionPids: LinkedHashSet<String> = LinkedHashSet()
    @JvmField val activeSids = openSessionPids
    /**
     * While true, checkAndRestore, persistState and pruneStaleEntries all return at once.
     */
    @JvmField @Volatile var paused = false
    /**
     * Zero or less makes restoreOnStart return; otherwise the waits before the start restore are
     * measured from it.
     */
    @JvmField var lastRestoreTime = 0L
    /**
     * Filled by loadAutoConnectFlags and read as userClosed by buildSessionState and failRestore;
     * a missing player counts as false.
     */
    val autoConnectFlags = HashMap<String, Boolean>()
    // playerId -> последнее сообщение об ошибке, выставленное восстановлением
    val lastErrors = HashMap<String, String>()
    /**
     * Player id to departure record; pruneStaleEntries forgets records older than 30 minutes and
     * queues the rest as RESTART. recentSnapshots is the same map.
     */
    @JvmField val recentDepartures = LinkedHashMap<String, DepartedSession>()
    @JvmField val recentSnapshots = recentDepartures
    /**
     * Keeps pruneStaleEntries from starting a second background loop while one still runs; the
     * loop clears it in finally.
     */
    var fetchInProgress = false

    /**
     * Read once by restoreOnStart and then set to null, whether or not it held anything.
     */
    var pendingSnapshot: CharacterSnapshot? = null
    /**
     * Guards both sequence counters, so a seq is handed out and compared under one lock.
     */
    val mutex = Any()
    /**
     * Earliest time for the next loadAutoConnectFlags; restoreSession sets it to 0 when it adds a
     * player, so flags are reloaded on the next tick.
     */
    var nextFetchAfter = 0L
    /**
     * Limits checkAndRestore's persistState calls to one every 60,000 ms.
     */
    var nextSyncTime = 0L
    @Volatile
    @JvmField var lastSnapshotId = 0L
    /**
     * Raised by one on each persistState call; writeSnapshot uses it to discard writes older than
     * one already stored.
     */
    var snapshotSeq = 0L
    @JvmField var lastWrittenSeq = 0L

    @Volatile
    var statusSnapshot: Any = emptyList<Any>()

    /**
     * Local time to the second, used as the prefix of each line written by logEvent.
     */
    val TIMESTAMP_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * 3 × 60,000 = 180,000 ms, three minutes.
     */
    private const val MIN_WAIT_AFTER_DROP = 3 * 60_000L
    /**
     * 7 × 24 × 60 × 60,000 = 604,800,000 ms, seven days; older snapshot files are deleted on load.
     */
    private const val MAX_SNAPSHOT_AGE = 7 * 24 * 60 * 60_000L
    /**
     * 30,000 ms between auto-connect flag loads while the queue is not empty.
     */
    private const val STATE_FETCH_INTERVAL = 30_000L

    /**
     * Returns the first registry session for the player that is active and has a non-blank id, or
     * null if there is none.
     */
    fun findActiveSession(playerId: String): GameSession? =
        SessionRegistry.sessionsByKey.value.values.firstOrNull {
            it.playerId == playerId && it.active && !it.sessionId.isBlank()
        }

    /**
     * Returns null for unknown or hidden characters; callers treat null as a reason to drop the
     * queue entry. Other flags come from the roster, the session registry, the farm and the sync
     * manager, and are read fresh on every call.
     */
    @JvmStatic fun buildSessionState(
        pid: String,
        chars: Map<String, RosterChar>,
    ): SessionFlags? {
        val character = chars[pid] ?: return null
        if (character.hidden) return null
        val autoConnect = isAutoConnectEnabled(character)
        val exempt = isExempt(character)
        val inFarm = FarmBrain.isTracked(pid)
        // A non-empty message makes checkAndRestore drop the entry with "не подключаю — message"
        // instead of connecting.
        val conflict = FarmUtils.tariffConflictMessage(pid)
        val userClosed = autoConnectFlags[pid] == true
        return SessionFlags(
            autoConnect = autoConnect,
            exempt = exempt,
            needsRelogin = character.needsRelogin,
            inFarm = inFarm,
            isMain = character.isMain,
            favorite = character.favorite,
            farmBlocker = conflict,
            userClosed = userClosed,
        )
    }

    /**
     * True only when the registry holds an active session with a non-blank id for this account
     * key; every restore path treats true as nothing left to do.
     */
    @JvmStatic fun isAutoConnectEnabled(character: RosterChar): Boolean {
        val session = SessionRegistry.sessionsByKey.value[character.source.accountKey()]
        return session != null && session.active && !session.sessionId.isBlank()
    }

    /**
     * True when the farm has a pending request for the player, or the sync manager has processed
     * the account key or is still working on it; such players count as already connecting.
     */
    @JvmStatic fun isExempt(character: RosterChar): Boolean {
        return FarmManager.getPending()
            .contains(character.source.playerId) ||
            AccountSyncManager.processedKeys.contains(character.source.accountKey()) ||
            AccountSyncManager.inProgressView.value
                .contains(character.source.accountKey())
    }

    /**
     * The periodic restore tick. It returns early without a context, while paused or with restore
     * turned off. Each tick runs the start restore until it takes effect, re-queues departures,
     * flushes pending restores, reloads flags every 30 s, runs the two queue passes and saves a
     * snapshot at most once a minute.
     */
    @JvmStatic suspend fun checkAndRestore() {
        val app = runtimeContext ?: return
        if (paused || !ConnectorSettings.settings.value.restoreEnabled) return

        if (!restoring) restoreOnStart(app)

        pruneStaleEntries(app)
        flushPendingRestores(app)

        // For example, a tick at t=100,000 sets the next load to 130,000, and ticks before then
        // skip it.
        if (sessions.items().size > 0 && System.currentTimeMillis() >= nextFetchAfter) {
            nextFetchAfter = System.currentTimeMillis() + STATE_FETCH_INTERVAL
            loadAutoConnectFlags(app)
        }
        val items = sessions.items()
        // Without game sessions the queue is left as it is until a later tick.
        if (items.size != 0 && SessionRegistry.gameSessions.value.isNotEmpty()) {
            val chars = mapByName(app)
            val now = System.currentTimeMillis()
            val serverRestore = Defaults.isServerRestoreEnabled(app)
            // Taken once per tick; the second pass stops when `open` reaches it.
            val budget = DelayPolicy.nextDelay()
            val stateOf: (String) -> SessionFlags? = { pid -> buildSessionState(pid, chars) }

            // The first pass walks a copy, so removing from items is safe. It counts attempts
            // still in flight in `open` and removes entries that no longer need a connect.
            val events = mutableListOf<NavEvent>()
            var open = 0
            for (entry in items.toList()) {
                if (entry.closed) {
                    // A connect started at deadlineMs counts as open for 240,000 ms; for example,
                    // started at 0 it is still open at 200,000, and at 250,000 eventsFor produces
                    // the timeout events.
                    if (now - entry.deadlineMs <= 240_000L) {
                        open++
                        continue
                    }
                    val state = stateOf(entry.playerId)
                    events.addAll(sessions.eventsFor(entry, "вход не ответил", now, state != null && state.userClosed))
                    continue
                }
                val character = stateOf(entry.playerId)
                // Unknown, hidden and already connected players are dropped without a log line;
                // players who must log in again are dropped with one; exempt players stay queued
                // but use up budget.
                if (character == null) {
                    items.remove(entry)
                } else if (character.autoConnect) {
                    items.remove(entry)
                } else if (character.needsRelogin) {
                    items.remove(entry)
                    events.add(LogLine(entry, "${entry.token}нужен вход заново — персонаж не подключаю"))
                } else if (character.exempt) {
                    open++
                }
            }
            // одновременно подключается не больше budget персонажей
            val order = items.toList().sortedWith(compareByDescending<SessionState> { stateOf(it.playerId)?.isMain == true })
            for (entry in order) {
                // For example, with a budget of 2 and one attempt still in flight, only one new
                // connect starts this tick.
                if (open >= budget) break
                // With server restore off, only entries whose isBot is true go on.
                if (!serverRestore && !entry.isBot) continue
                if (entry.closed) continue

                // An entry is not tried before its lastSeenAt time.
                if (now < entry.lastSeenAt) continue
                val state = stateOf(entry.playerId) ?: continue
                if (state.autoConnect || state.exempt) continue
                val token = entry.token
                // A ready entry is dropped once the userClosed flag is false; it is logged, and a
                // FLAG_OFF status with time 0 is set.
                if (entry.ready && !state.userClosed) {
                    items.remove(entry)
                    events.add(
                        LogLine(
                            entry,
                            "${token}повтор раз в 10 мин: галочку «Возвращать сессию бота через 10 минут» сняли — больше не подключаю",
                        ),
                    )
                    events.add(TimedLogLine(entry, AccessResult.FLAG_OFF, 0L))
                    continue
                }
                // The entry is removed before the LogLine is sent, so dispatchEvents passes the
                // text to updateConnectStatus, which puts the conflict text alone into the status.
                val conflict = state.farmBlocker
                if (conflict.isNotEmpty()) {
                    items.remove(entry)
                    events.add(LogLine(entry, "${token}не подключаю — $conflict"))
                    continue
                }

                // The entry is marked closed with deadlineMs before the connect event, so the next
                // tick's first pass counts it as open and applies the 240 s timeout.
                entry.closed = true
                entry.deadlineMs = now
                open++

                val attempts = entry.retryCount
                // Attempt numbers are shown one-based: a retryCount of 2 gives "(попытка 3)", and
                // a first try gets no suffix unless the entry is ready.
                val detail =
                    when {
                        entry.ready -> "${token}повтор раз в 10 мин: подключаю (попытка ${entry.retryCount + 1})"
                        else -> "${token}подключаю${if (attempts > 0) " (попытка ${attempts + 1})" else ""}"
                    }
                events.add(LogLine(entry, detail))
                events.add(ConnectEvent(entry))
            }
            // Events are sent only after both passes have finished changing the queue.
            dispatchEvents(app, events, chars)
            publishStatus()
        }

        // Snapshots are saved only after the start restore has taken effect, at most once every 60
        // s.
        if (restoring && System.currentTimeMillis() >= nextSyncTime) {
            nextSyncTime = System.currentTimeMillis() + 60_000L
            persistState(app)
        }
    }

    /**
     * Builds "time  tag  player: message" and appends it on writeScope; the call returns before
     * the line is stored.
     */
    @JvmStatic fun logEvent(
        app: AppComponents,
        entry: SessionState,
        message: String,
    ) {
        val timestamp = LocalDateTime.now().format(TIMESTAMP_FORMAT)
        val line = "$timestamp  ${entry.tag}  ${entry.playerId}: $message\n"
        writeScope.launch {
            ConnectorLog.appendRaw(app.storage, line)
        }
    }

    /**
     * True when a non-empty id is among the client's seen session ids (read under that set's
     * lock), or when the id is in openSessionPids.
     */
    @JvmStatic fun isSessionActive(sid: String): Boolean {
        if (sid.isNotEmpty()) {
            val seen = SessionApiClient.seenSessionIds
            val contains = synchronized(seen) { seen.contains(sid) }
            if (contains) return true
        }
        return sid in openSessionPids
    }

    /**
     * Pairs whose expiry is below now are dropped first. Without game sessions, the rest wait for
     * a later call or for their expiry. Otherwise the map is cleared before restoring, so each
     * pair is tried once. For each player that gets newly queued and is neither connected nor
     * exempt, the account status is set to the engine restart message.
     */
    @JvmStatic fun flushPendingRestores(app: AppComponents) {
        if (pendingRestores.isEmpty()) return
        val now = System.currentTimeMillis()
        pendingRestores.entries.removeAll { it.value.second < now }
        if (pendingRestores.isEmpty() || SessionRegistry.gameSessions.value.isEmpty()) return
        val chars = mapByName(app)
        val serverOnly = Defaults.isServerRestoreEnabled(app)
        val pendingEntries = pendingRestores.toList()
        pendingRestores.clear()
        for ((pid, pair) in pendingEntries) {
            val slots = pair.first
            // False when the player was not newly queued, for example because the player is
            // already queued or is skipped.
            if (!restoreSession(app, chars, SessionSpec.RESTART, pid, slots, serverOnly)) continue
            val character = chars[pid] ?: continue
            if (isAutoConnectEnabled(character) || isExempt(character)) continue
            AccountSyncManager.setError(
                character.source.accountKey(),
                LanguageRegistry.translate("Сервер перезапустил движок — подключаю снова…"),
            )
        }
    }

    /**
     * Queues a player unless the id is empty, the player is already queued or the character is
     * unknown or hidden. Events are sent even when nothing is added, so skip reasons reach the log
     * and the status. Returns true only when the player was not queued before the call and is
     * queued after it.
     */
    fun restoreSession(
        app: AppComponents,
        chars: Map<String, RosterChar>,
        spec: SessionSpec,
        pid: String,
        slots: JSONArray,
        serverRestore: Boolean,
    ): Boolean {
        val wasTracked = sessions.contains(pid)
        val now = System.currentTimeMillis()
        val state = buildSessionState(pid, chars)
        val events: List<NavEvent> =
            if (pid.isNotEmpty() && !sessions.contains(pid) && state != null) {
                // запись «по галочке» подключается и при выключенном возврате
                val byFlag = spec == SessionSpec.FLAG
                val prefix =
                    when (spec) {
                        SessionSpec.START -> "перезапуск программы: "
                        SessionSpec.FLAG -> "автоподключение: "
                        SessionSpec.RESTART -> "перезапуск сервера: "
                    }
                val entry = SessionState(pid, slots, prefix, byFlag, now, "restore")
                // The run block returns the event list; each return@run is one skip reason.
                run {
                    // START and FLAG skip connected or exempt players without a word, and skip
                    // with a log line when server restore is off for a non-FLAG entry or a new
                    // login is needed. RESTART checks only server restore and leaves the other
                    // checks to checkAndRestore's first pass.
                    if (spec != SessionSpec.RESTART) {
                        if (state.autoConnect || state.exempt) return@run emptyList()
                        if (!serverRestore && !byFlag) {
                            return@run listOf(
                                LogLine(entry, "${prefix}возврат выключен галочкой — персонажа не подключаю"),
                            )
                        }
                        if (state.needsRelogin) {
                            return@run listOf(
                                LogLine(entry, "${prefix}нужен вход заново — персонажа не подключаю"),
                            )
                        }
                    } else if (!serverRestore) {
                        return@run listOf(
                            LogLine(entry, "${prefix}автовозврат выключен — персонаж не подключаю"),
                        )
                    }
                    sessions.items().add(entry)
                    val reason =
                        when (spec) {
                            SessionSpec.START -> "был в игре до выхода из программы — подключаю снова"
                            SessionSpec.FLAG -> "галочка «Подключать автоматически» — подключаю"
                            SessionSpec.RESTART -> "сессия пропала — подключаю снова"
                        }
                    // For example, three slots add " (ферма: 3 отр.)" to the log line.
                    val farm = if (slots.length() > 0) " (ферма: ${slots.length()} отр.)" else ""
                    listOf(LogLine(entry, "$prefix$reason$farm"))
                }
            } else {
                emptyList()
            }
        dispatchEvents(app, events, chars)
        // Based on queue membership before and after the call, not on the events returned.
        val added = !wasTracked && sessions.contains(pid)
        if (added) {
            publishStatus()
            nextFetchAfter = 0L
        }
        return added
    }

    /**
     * The only place where NavEvents take effect; each of the four event kinds has its own branch,
     * and `continue` inside it skips to the next event.
     */
    fun dispatchEvents(
        app: AppComponents,
        events: List<NavEvent>,
        chars: Map<String, RosterChar>,
    ) {
        for (event in events) {
            when (event) {
                is LogLine -> {
                    logEvent(app, event.entry, event.text)
                    // The status is touched only for entries that are not in the queue, so a
                    // queued player's status is not overwritten by progress lines.
                    if (!sessions.contains(event.entry.playerId)) {
                        updateConnectStatus(chars, event.entry, event.text)
                    }
                }

                is ConnectEvent -> {
                    val entry = event.entry
                    val character = chars[entry.playerId]
                    // A missing character fails the entry at once; otherwise the farm hub is
                    // started, the account is marked as requested and the player is enqueued. A
                    // failed enqueue reports back through failRestore.
                    if (character == null) {
                        failRestore(app, entry, "персонаж не найден")
                        continue
                    }
                    FarmerHub.INSTANCE.start(app)
                    val source = character.source
                    AccountSyncManager.markRequested(source.accountKey())
                    FarmManager.enqueue(source, false) { error -> failRestore(app, entry, error) }
                }

                is BackEvent -> {
                    val entry = event.entry
                    val pid = entry.playerId
                    // With saved farm slots, farm sitting is restarted unless the farm already
                    // tracks the player; only the non-null JSON objects are copied, and nothing
                    // starts if none remain.
                    if (entry.slots.length() > 0) {
                        if (FarmBrain.isTracked(pid)) continue
                        val slots = JSONArray()
                        for (i in 0 until entry.slots.length()) {
                            val slot = entry.slots.optJSONObject(i)
                            if (slot != null) slots.put(slot)
                        }
                        if (slots.length() == 0) continue
                        recoveryScope.launch { FarmBrain.runSessionSitting(pid, slots, app) }
                    } else {
                        // Without slots, auto start is disarmed only when neither the farm nor the
                        // job manager has the player.
                        if (!FarmBrain.isTracked(pid) && !JobManager.isActivePlayer(pid)) {
                            FarmAutoStart.disarm(pid)
                        }
                    }
                }

                is TimedLogLine -> {
                    // Turns a timed result into a localized status; FAIL shows the next attempt
                    // with timeFormat, ENTER shows the end of retries with dateTimeFormat, both in
                    // the system zone.
                    val character = chars[event.entry.playerId] ?: continue
                    val zone = ZoneId.systemDefault()
                    val entry = event.entry
                    val message =
                        when (event.kind) {
                            AccessResult.FAIL ->
                                LanguageRegistry.format(
                                    "Не подключился (попытка {0}) — следующая попытка в {1}",
                                    entry.retryCount,
                                    Instant
                                        .ofEpochMilli(event.timestampMs)
                                        .atZone(zone)
                                        .format(timeFormat),
                                )

                            AccessResult.ENTER ->
                                LanguageRegistry.format(
                                    "Не удалось подключить ({0} попыток) — бот пробует снова раз в 10 минут до {1} (галочка «Возвращать сессию бота через 10 минут»)",
                                    entry.retryCount,
                                    Instant
                                        .ofEpochMilli(event.timestampMs)
                                        .atZone(zone)
                                        .format(dateTimeFormat),
                                )

                            AccessResult.EXPIRED ->
                                LanguageRegistry.format(
                                    "Не удалось подключить за 24 часа ({0} попыток) — подключите вручную",
                                    entry.retryCount,
                                )

                            AccessResult.FLAG_OFF ->
                                LanguageRegistry.translate(
                                    "Галочку «Возвращать сессию бота через 10 минут» сняли — бот больше не пробует подключить персонажа",
                                )
                        }
                    // Stored so updateConnectStatus can later clear the status only if it still
                    // shows this exact text.
                    lastErrors[entry.playerId] = message
                    AccountSyncManager.setError(character.source.accountKey(), message)
                }
            }
        }
    }

    /**
     * The result callback for a connect attempt; an empty reason means the player is back in the
     * game. Only a closed entry in a non-empty queue is acted on; every other case just publishes
     * the status again.
     */
    @JvmStatic fun failRestore(
        app: AppComponents,
        entry: SessionState,
        reason: String,
    ) {
        val now = System.currentTimeMillis()
        val userClosed = autoConnectFlags[entry.playerId] == true
        val items = sessions.items()
        if (entry.closed && items.isNotEmpty()) {
            // Compared by identity, so a different entry object for the same player does not
            // count.
            if (items.none { it === entry }) {
                dispatchEvents(app, emptyList(), mapByName(app))
                publishStatus()
                return
            }
            if (reason.isEmpty()) {
                // Reopened and removed before dispatch, so the LogLine also updates the status,
                // and BackEvent restarts farm sitting.
                entry.closed = false
                items.remove(entry)
                dispatchEvents(
                    app,
                    listOf(LogLine(entry, "${entry.token}персонаж снова в игре"), BackEvent(entry)),
                    mapByName(app),
                )
                publishStatus()
                return
            }
            // eventsFor decides, from the reason, the time and the userClosed flag, which retry or
            // give-up events follow.
            val events = sessions.eventsFor(entry, reason, now, userClosed)
            dispatchEvents(app, events, mapByName(app))
            publishStatus()
            return
        }
        dispatchEvents(app, emptyList(), mapByName(app))
        publishStatus()
    }

    /**
     * Parse failures give null. A snapshot is accepted if its time is up to 300,000 ms ahead of
     * now or up to seven days old; any other file is deleted. For example, a snapshot eight days
     * old is deleted and null is returned.
     */
    fun loadSnapshot(app: AppComponents): CharacterSnapshot? {
        val legacy = File(app.storage.dataDir, "runtime/restart_restore.json")
        if (!legacy.isFile) return null
        val snapshot =
            runCatching { SessionJson.parseSnapshot(JSONObject(legacy.readText(Charsets.UTF_8))) }
                .getOrNull()
        if (snapshot != null) {
            val age = System.currentTimeMillis() - snapshot.atMs
            if (age >= -300_000L && age <= MAX_SNAPSHOT_AGE) {
                return snapshot
            }
        }
        legacy.delete()
        return null
    }

    /**
     * Adds the "restore: " prefix; messages are dropped while there is no runtime context.
     */
    @JvmStatic fun logRestore(message: String) {
        val app = runtimeContext ?: return
        ConnectorLog.append(app.storage, "restore: $message")
    }

    /**
     * Runs once per program start, retried by checkAndRestore until it gets past its waits. It
     * queues players from the saved snapshot as START and players from BotHelper as FLAG.
     */
    suspend fun restoreOnStart(app: AppComponents) {
        val noAccounts = SessionRegistry.gameSessions.value.isEmpty()
        val now = System.currentTimeMillis()
        if (lastRestoreTime <= 0L) return
        val sinceRestore = now - lastRestoreTime
        // && binds tighter than ||, so this returns in two cases. One: after a drop without a
        // reconnect request, less than 180 s have passed, for example 120,000 ms after
        // lastRestoreTime. Two: there are no game sessions yet and less than 60 s have passed.
        if (wasConnected && !reconnectRequested && sinceRestore < MIN_WAIT_AFTER_DROP ||
            noAccounts && sinceRestore < 60_000L
        ) {
            return
        }

        val source = restoreSource ?: return

        // Set before the first suspension point, so ticks during the waits below do not start the
        // start restore again.
        restoring = true
        withContext(Dispatchers.IO) { BotManager.waitBotReady() }
        val characters = AccountSyncManager.loadCharacterList(app)
        val chars = characters.associateBy { it.source.playerId }

        val alreadyKnown = source.pidSet

        val serverRestore = Defaults.isServerRestoreEnabled(app)
        var viaServer = 0
        val pairsAffected = ArrayList<String>()

        val present = pendingSnapshot
        if (present != null) {
            // Saved players are queued as START with their farm slots, skipping players in the
            // source's pidSet.
            for (item in present.chars as List<SnapshotItem>) {
                if (item.playerId in alreadyKnown) continue
                val added = restoreSession(app, chars, SessionSpec.START, item.playerId, item.slots, serverRestore)
                if (added) {
                    viaServer++
                    pairsAffected.add(item.playerId)
                }
            }
        }
        pendingSnapshot = null

        // These are queued as FLAG with no slots; a player already queued from the snapshot is
        // skipped by restoreSession, so no one is counted twice.
        val managed = withContext(Dispatchers.IO) { BotHelper.listManagedCharacters(app, characters) }
        var viaFlag = 0
        for (entry in managed) {
            if (entry.source.playerId in alreadyKnown) continue
            val added =
                restoreSession(
                    app,
                    chars,
                    SessionSpec.FLAG,
                    entry.source.playerId,
                    JSONArray(),
                    serverRestore = true,
                )
            if (added) {
                viaFlag++
                pairsAffected.add(entry.source.playerId)
            }
        }

        val total = viaServer + viaFlag
        if (total > 0) {
            val autoConnectNote = if (serverRestore) "" else " (возврат выключен галочкой)"
            logRestore("после запуска: вернуть $viaServer$autoConnectNote, по галочке персонажа $viaFlag")
            // The "connecting after start" status set here is later cleared by
            // updateConnectStatus.
            for (pid in pairsAffected) {
                val character = chars[pid] ?: continue
                val key = character.source.accountKey()
                AccountSyncManager.setError(
                    key,
                    LanguageRegistry.translate("Подключаю персонажей после запуска приложения…"),
                )
            }
        }

        // A snapshot is saved right after the start restore, not on the next 60 s tick.
        persistState(app)
    }

    /**
     * Pairs each queued player with the account email and asks for the auto-connect emails once,
     * on IO; a player is true only when its email comes back. Players not in the roster are left
     * out; with none left, nothing is requested. putAll overwrites only the players asked about.
     */
    suspend fun loadAutoConnectFlags(app: AppComponents) {
        val chars = mapByName(app)
        val pids =
            sessions
                .items()
                .toList()
                .mapNotNull { entry ->
                    val character = chars[entry.playerId] ?: return@mapNotNull null
                    entry.playerId to character.source.email
                }
        if (pids.isEmpty()) return
        val flags =
            withContext(Dispatchers.IO) {
                val requestedIds = pids.map { it.second }.toSet()
                val receivedEmails = AccountSyncManager.loadAutoConnectEmails(app, requestedIds)
                pids.associate { (pid, email) ->
                    pid to (email in receivedEmails)
                }
            }

        autoConnectFlags.putAll(flags)
    }

    /**
     * Keyed by player id in roster order; a later duplicate id replaces an earlier one.
     */
    @JvmStatic fun mapByName(app: AppComponents): LinkedHashMap<String, RosterChar> =
        AccountSyncManager.loadCharacterList(app).associateByTo(LinkedHashMap()) { it.source.playerId }

    /**
     * Any failure while loading the roster gives an empty list.
     */
    fun listVisiblePids(app: AppComponents): List<String> =
        runCatching {
            AccountSyncManager
                .loadCharacterList(app)
                .filter { !it.hidden }
                .map { it.source.playerId }
        }.getOrDefault(emptyList())

    /**
     * Runs under mutex. A lower seq than the last one written returns; for example, if seq 6 is
     * stored first, seq 5 is dropped. An empty list deletes the file. A failed write is only
     * logged, and lastWrittenSeq stays raised.
     */
    @JvmStatic fun writeSnapshot(
        app: AppComponents,
        items: ArrayList<SnapshotItem>,
        seq: Long,
    ) {
        synchronized(mutex) {
            // более старый снимок не перезаписывает уже записанный новый
            if (seq < lastWrittenSeq) return
            lastWrittenSeq = seq
            try {
                val file = File(app.storage.dataDir, "runtime/restart_restore.json")
                if (items.isEmpty()) {
                    file.delete()
                } else {
                    val text = SessionJson.snapshotToJson(CharacterSnapshot(System.currentTimeMillis(), items)).toString()
                    FileUtils.writeText(file, text)
                }
            } catch (e: Exception) {
                logRestore("снимок «кто в сети» не записан: " + (e.message ?: e.javaClass.simpleName))
            }
        }
    }

    /** Set once the engine exit has saved its snapshot, so a second exit saves none. */
    @JvmField @Volatile var exitHandled = false

    /** The queued sessions as snapshot items, as persistState saves them. */
    @JvmStatic fun queuedItems(): List<SnapshotItem> = sessions.snapshot().map { SnapshotItem(it.playerId, it.slots) }

    /**
     * Publishes a fresh copy of the queue for status readers.
     */
    @JvmStatic fun publishStatus() {
        statusSnapshot = sessions.snapshot()
    }

    /**
     * A message "token + не подключаю — reason" puts just the reason into the status. Otherwise
     * the status is cleared when it still shows one of the two progress messages or the last text
     * this code set for the player. The player's lastErrors entry is removed in every case where
     * the character is known.
     */
    @JvmStatic fun updateConnectStatus(
        chars: Map<String, RosterChar>,
        entry: SessionState,
        message: String,
    ) {
        val character = chars[entry.playerId] ?: return
        // «не подключаю — …» уходит в статус без префикса
        val prefix = "${entry.token}не подключаю — "
        val current = AccountSyncManager.errorView.value[character.source.accountKey()]
        when {
            message.startsWith(prefix) -> {
                AccountSyncManager.setError(
                    character.source.accountKey(),
                    message.removePrefix(prefix),
                )
            }

            current != null &&
                current in
                setOf(
                    LanguageRegistry.translate("Подключаю персонажей после запуска приложения…"),
                    LanguageRegistry.translate("Сервер перезапустил движок — подключаю снова…"),
                ) ||
                current != null &&
                current == lastErrors[entry.playerId] -> {
                AccountSyncManager.setError(character.source.accountKey(), "")
            }
        }
        lastErrors.remove(entry.playerId)
    }

    /**
     * Runs only while restoring, not paused and with game sessions present. The seq is taken under
     * mutex on the calling thread, so call order sets seq order even if the writes on writeScope
     * finish out of order.
     */
    fun persistState(app: AppComponents) {
        if (restoring && !paused && SessionRegistry.gameSessions.value.isNotEmpty()) {
            val items = SessionJson.mergeQueuedSessions(restoreSource, listVisiblePids(app), sessions.snapshot().map { SnapshotItem(it.playerId, it.slots) }) as ArrayList<SnapshotItem>
            val seq = synchronized(mutex) { ++snapshotSeq }
            writeScope.launch { writeSnapshot(app, items, seq) }
        }
    }

    /**
     * Forgets departures older than 30 minutes; for example, one 31 minutes old is removed, while
     * one 10 minutes old is queued again as RESTART in the background. restoreSession skips
     * players already queued, so records that stay in the map are harmless until they age out.
     */
    @JvmStatic fun pruneStaleEntries(app: AppComponents) {
        if (fetchInProgress || paused || recentDepartures.isEmpty()) return
        val cutoff = System.currentTimeMillis()
        val iterator = recentDepartures.entries.iterator()
        while (iterator.hasNext()) {
            if (cutoff - iterator.next().value.timestamp > 30 * 60_000L) iterator.remove()
        }
        if (recentDepartures.isEmpty()) return
        fetchInProgress = true
        writeScope.launch {
            try {
                val chars = mapByName(app)
                val serverRestore = Defaults.isServerRestoreEnabled(app)
                for (pid in recentDepartures.keys.toList()) {
                    restoreSession(app, chars, SessionSpec.RESTART, pid, JSONArray(), serverRestore)
                }
            } finally {
                fetchInProgress = false
            }
        }
    }
}
