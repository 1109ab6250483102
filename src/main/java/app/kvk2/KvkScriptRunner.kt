/*
 * Starts, stops and reports KvK role scripts for each player's castle, and keeps the results in
 * Compose state maps that the UI reads. A single start first passes resolveStatus and then
 * launchScript, which sends the start request once per warKey on the IO dispatcher and records a
 * cooldown timestamp and a message. If a character's castle is not active, the player is handed to
 * QueueManager through a WatchNotifier built in startTasks; its callbacks later launch each player
 * as an ally start and feed one shared PlayerSearchState into reportStart. Stopping cancels a
 * queued start first, then asks the API client to stop the session.
 */
package app.kvk2

import androidx.compose.runtime.mutableStateMapOf
import app.farm.FarmJsonParser
import app.farm.FarmRules
import app.farm.HoldStatus
import app.farm.WarUtils
import app.license.Entitlements
import app.license.GameCharacter
import app.license.GameSession
import app.resources.LanguageRegistry
import app.ui.MainViewModel
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Launches the KvK role scripts and keeps their per-player status messages.
 */
object KvkScriptRunner {

    /**
     * Launch times in milliseconds, keyed by pairKey. A key is written only when a launch succeeds
     * and is removed by a successful stopAndAwait; isCoolingDown reads it for ALLY_COOLDOWN_MS
     * after it is written.
     */
    val cooldowns = mutableStateMapOf<String, Long>()
    /**
     * The last status text for each pairKey, read through getStoredMessage; notifyAssigned clears
     * the seize entry.
     */
    private val messages  = mutableStateMapOf<String, String>()
    @JvmField
    val notices   = mutableStateMapOf<String, String>()
    @JvmField
    val tasks     = mutableStateMapOf<String, WatchNotifier>()
    /**
     * The batch-level summary per script, written by reportStart, startTasks and startAvailable.
     */
    private val statuses  = mutableStateMapOf<String, String>()

    @JvmStatic
    fun findArmy(model: MainViewModel, playerId: String): GameCharacter? =
        model.players.firstOrNull { it.playerId == playerId }

    /**
     * Goes from the character through its accountKey to the session in statusByPlayer; null when
     * either step finds nothing.
     */
    fun findCastle(model: MainViewModel, playerId: String): GameSession? =
        findArmy(model, playerId)?.let { army -> model.statusByPlayer[army.accountKey] }

    @JvmStatic
    fun buildSitePayload(model: MainViewModel, playerId: String): Pair<JSONObject?, String> {
        val uiDir = model.container.charCache.getUiDir()
        val assignment = KvkAssignments.getAssignment(uiDir, playerId)
        if (!assignment.hasSite) {
            return null to KvkAssignments.describeStatus(GarStatus.NO_TARGET)
        }
        val snap = SessionManager.snapshot
        val siteId = assignment.siteId
        val coords = (KvkAssignments.getCoords(snap, siteId) as Pair<Double, Double>?)
            ?: return null to KvkAssignments.describeStatus(GarStatus.NO_COORDS)
        if (KvkAssignments.getObjectName(snap, siteId) == "tree") {
            return null to KvkAssignments.describeStatus(GarStatus.TREE)
        }
        // When getRankPosition gives null, the player counts as slot 0 of 1.
        val (slot, slots) = (KvkAssignments.getRankPosition(playerId, KvkAssignments.loadActive(uiDir)) as Pair<Int, Int>?) ?: (0 to 1)
        // Coordinates are scaled by 1000 and rounded, so 12.3456 becomes 12346. Strikers are
        // clamped to 0..4, flags go out as 1 or 0, a negative slot becomes 0 and a slot count
        // below 1 becomes 1.
        return JSONObject()
            .put("x", (coords.first * 1000.0).roundToLong())
            .put("z", (coords.second * 1000.0).roundToLong())
            .put("site_id", siteId)
            .put("tp_tower", if (assignment.tpTower) 1 else 0)
            .put("tp_burned", if (assignment.tpBurned) 1 else 0)
            .put("reserve", if (assignment.reserve) 1 else 0)
            .put("burn_castles", if (assignment.burnCastles) 1 else 0)
            .put("strikers", assignment.strikers.coerceIn(0, 4))
            .put("castles_first", if (assignment.castlesFirst) 1 else 0)
            .put("join_rallies", if (assignment.joinRallies) 1 else 0)
            .put("reinforce", if (assignment.reinforce) 1 else 0)
            .put("slot", if (slot >= 0) slot else 0)
            .put("slots", if (slots >= 1) slots else 1) to ""
    }

    private fun loadFarmSlots(model: MainViewModel, army: GameCharacter): List<JSONObject> {
        // An unreadable or invalid file is passed to getJsonList as null. Slots are sorted by
        // their "slot" field, and a missing field counts as 0.
        val file = model.container.charCache.getPlayerFile(army.email, army.playerId, "farm_slots.json")
        return KvkControl.getJsonList("slots", runCatching { JSONObject(file.readText()) }.getOrNull()).sortedBy { it.optInt("slot", 0) }
    }

    /** True when this castle or player is the one holding the KvK map session. */
    private fun isMapHolder(session: GameSession?, playerId: String): Boolean {
        if (session == null) return false
        val sid = session.id
        // A session this app owns whose key matches counts as the holder without looking at the
        // snapshot.
        if (SessionManager.isOwnedSession() && SessionManager.sessionKey == sid) return true
        val snap = SessionManager.snapshot ?: return false
        // A snapshot that is not listening means no holder, even if its ids match.
        if (!snap.listening) return false
        // An empty playerId or session id in the snapshot never matches.
        val playerIdMatch = snap.playerId.isNotEmpty() && snap.playerId == playerId
        val factionMatch = snap.sessionId.isNotEmpty() && snap.sessionId == sid
        return playerIdMatch || factionMatch
    }

    /**
     * For this window in milliseconds after a successful launch, the script counts as active even
     * before the castle reports it.
     */
    private const val ALLY_COOLDOWN_MS = 10_000L

    @JvmStatic
    fun pairKey(playerId: String, script: String): String = "$playerId|$script"

    /**
     * Before queuing work through runTaskOnce, callers check this key against model.pendingJobs,
     * so a second launch or stop for the same pair is dropped while one is pending.
     */
    @JvmStatic fun warKey(playerId: String, script: String): String = "kvkwar:$playerId:$script"

    fun getStoredMessage(playerId: String, script: String): String =
        messages[pairKey(playerId, script)] ?: ""

    @JvmStatic
    fun setStatus(playerId: String, script: String, status: String) {
        // Writes the per-pair message and also mirrors it to the shared "say" notice.
        messages[pairKey(playerId, script)] = status
        notices["say"] = status
    }

    fun isScriptQueued(model: MainViewModel, playerId: String, script: String): Boolean =
        warKey(playerId, script) in model.pendingJobs

    /**
     * True only when a notifier is registered for the pair, the player appears in QueueManager's
     * queue state and QueueManager confirms that this notifier still queues the player.
     */
    fun hasPendingTask(playerId: String, script: String): Boolean {
        val run = tasks[pairKey(playerId, script)] ?: return false
        return playerId in (QueueManager.queueState.value as List<*>) && QueueManager.isQueued(run, playerId)
    }

    /**
     * Active means the character is known, has a session, the session is connected and its id is
     * not blank.
     */
    fun isActiveCastle(model: MainViewModel, playerId: String): Boolean =
        findArmy(model, playerId)
            ?.let { model.statusByPlayer[it.accountKey] }
            ?.let { it.connected && it.id.isNotBlank() }
            ?: false

    @JvmStatic
    fun isCoolingDown(
        model: MainViewModel,
        playerId: String,
        script: String,
        now: Long = System.currentTimeMillis(),
    ): Boolean {
        val castle = findCastle(model, playerId)
        // The stored value is the launch time, so with a launch at 1000 and now at 5000 the
        // elapsed 4000 falls within 0..9999 and the call returns true. A time in the future, or
        // one 10000 or more ago, does not count.
        val until = cooldowns[pairKey(playerId, script)] ?: 0L
        return KvkAssignments.matchesScript(castle, script) ||
                (until > 0L && now - until in 0 until ALLY_COOLDOWN_MS)
    }

    fun resolveStatus(
        model: MainViewModel,
        playerId: String,
        script: String,
    ): GarStatus? {
        val castle = findCastle(model, playerId)
        val kvkMap = castle?.let { KvkQuestChecker.readCastleOnKvk(it) }
        val mapHolder = isMapHolder(castle, playerId)
        // The first matching case wins: offline, map holder, KvK state unknown, not on KvK,
        // already running this script, and finally busy with another script.
        val status = if (castle == null || !castle.connected || castle.id.isBlank()) GarStatus.OFFLINE
        else if (mapHolder) GarStatus.MAP_HOLDER
        else if (kvkMap == null) GarStatus.CASTLE_UNKNOWN
        else if (!kvkMap) GarStatus.NOT_ON_KVK
        else if (KvkAssignments.matchesScript(castle, script)) GarStatus.RUNNING
        else {
            // BUSY needs the castle's oneshot to be another known KvK script id, compared without
            // case. Any other oneshot value leaves the status null.
            val current = castle.oneshot?.trim() ?: ""
            if (current.isNotEmpty() &&
                current.lowercase() in KvkAssignments.KVK_SCRIPT_IDS &&
                !current.equals(script, ignoreCase = true)
            ) GarStatus.BUSY
            else null
        }
        // If no case applied, a recent launch still reports RUNNING; null means the launch may go
        // ahead.
        return status ?: if (isCoolingDown(model, playerId, script)) GarStatus.RUNNING else null
    }

    fun launchScript(
        model: MainViewModel,
        playerId: String,
        script: String,
        payload: JSONObject,
        notice: String,
        isAlly: Boolean,
        allowStatus: ((Boolean) -> Unit)?,
    ) {
        // The entitlement check runs before anything else, for ally starts too.
        val deniedMessage = Entitlements.getScriptDenialMessage(script)
        if (deniedMessage.isNotEmpty()) {
            setStatus(playerId, script, deniedMessage)
            allowStatus?.invoke(false)
            return
        }
        // Ally starts come from queued batches and skip this gate. For other starts, BUSY is let
        // through only when KvkText treats this script as a capture action over the castle's
        // current oneshot.
        if (!isAlly) {
            val status = resolveStatus(model, playerId, script)
            if (status != null && !(status == GarStatus.BUSY &&
                        KvkText.isCaptureAction(
                            script,
                            findCastle(model, playerId)?.oneshot,
                        ))
            ) {
                val denied = statusMessage(model, playerId, status)
                setStatus(playerId, script, denied)
                allowStatus?.invoke(false)
                return
            }
        }
        // Only non-ally starts need a session at this point; ally starts check for it inside the
        // job.
        if (!isAlly && findCastle(model, playerId) == null) {
            allowStatus?.invoke(false)
            return
        }
        val key = warKey(playerId, script)
        // A job already pending under this key refuses the new start and tells the callback false.
        if (key in model.pendingJobs) {
            allowStatus?.invoke(false)
            return
        }
        // The launching text is shown before the job runs, and is replaced by the notice or the
        // failure reason.
        setStatus(playerId, script, LanguageRegistry.translate("Запуск…"))
        model.runTaskOnce(key) {
            // Starts the script on the castle's session; an empty reason means it started.
            val castle = findCastle(model, playerId)
            // The castle is looked up again inside the job. A missing castle gives the offline
            // text as the reason; a failed call gives the exception's message, or its toString
            // when there is no message.
            val reason = if (castle == null) statusMessage(model, playerId, GarStatus.OFFLINE) else withContext(Dispatchers.IO) {
                runCatching { model.container.apiClient.startSession(script, payload, castle.id) }.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty()
            }
            if (reason.isEmpty()) {
                // A cooldown is recorded only on success, so a failed start can be retried at
                // once.
                cooldowns[pairKey(playerId, script)] = System.currentTimeMillis()
                setStatus(playerId, script, notice)
            } else {
                setStatus(playerId, script, LanguageRegistry.translate(reason))
            }
            // The callback gets true only when the reason is empty; startTasks counts each player
            // as started or failed from it.
            allowStatus?.invoke(reason.isEmpty())
            // Any failure while waiting for the session is ignored, since the result has already
            // been reported.
            runCatching { model.waitForSession() }
        }
    }

    fun statusMessage(
        model: MainViewModel,
        playerId: String,
        status: GarStatus,
    ): String {
        // Falls back to the raw playerId when the character is not found.
        val name = findArmy(model, playerId)?.name ?: playerId
        val currentTaskName = KvkText.localizedTaskName(
            findCastle(model, playerId)?.oneshot,
        )
        // The busy text names the running task only when it has a localized name; otherwise the
        // generic status text is used.
        return if (status == GarStatus.BUSY && currentTaskName.isNotBlank()) {
            KvkText.buildBusyMessage(name, currentTaskName)
        } else {
            KvkAssignments.describeStatus(status)
        }
    }

    @JvmStatic fun startNotice(script: String): String {
        // The seize script gets the first notice; every other script gets the second.
        val msg = if (script == "kvk_tower_seize") "Захват запущен — ход виден в «Что делает бот»."
                  else "Защита башен запущена — ход виден в «Что делает бот»."
        return LanguageRegistry.translate(msg)
    }

    /** Publishes the batch summary ("started N of M", failures, connecting characters). */
    @JvmStatic fun reportStart(state: PlayerSearchState) {
        // Ally batches publish no summary; their players only get per-player messages.
        if (state.isAlly) return
        val total = state.total
        // The final summary appears only once the batch is done and no launch is still in flight.
        // Negative counts are clamped to 0, and failures and the queue-limit tail are appended
        // after it.
        val text = if (state.done && state.pending == 0) {
            val parts = mutableListOf(
                LanguageRegistry.format(
                    "Запущено {0} из {1}.",
                    state.started.coerceAtLeast(0),
                    total.coerceAtLeast(0),
                ),
            )
            if (state.failed > 0) parts.add(
                LanguageRegistry.format("Не запустились: {0} — причина в строке назначения.", state.failed),
            )
            val tail = QueueManager.buildStatusText(state.limitText, state.limited as List<Pending>)
            if (tail.isNotEmpty()) parts.add(tail)
            parts.joinToString(" ")
        } else {
            // While the batch is still running, the progress line adds the number of characters
            // still connecting.
            var out = LanguageRegistry.format(
                "Запущено {0} из {1}.",
                state.started.coerceAtLeast(0),
                total.coerceAtLeast(0),
            )
            if (state.connecting > 0) out = "$out ${LanguageRegistry.format("Подключаю персонажей: {0} — запущу задачу, как только войдут…", state.connecting)}"
            out
        }
        // The same summary goes to the per-script status and to the shared "say" notice.
        statuses[state.script] = text
        notices["say"] = text
    }

    private fun startTasks(
        model: MainViewModel,
        script: String,
        playerIds: List<String>,
        isAlly: Boolean,
    ) {
        // One state object is shared by every callback below, and they update it as players
        // connect and launch.
        val state = PlayerSearchState(playerIds.size, script, isAlly)
        val deniedMessage = Entitlements.getScriptDenialMessage(script)
        // When entitlement is denied, every listed player gets the message and nothing is queued.
        if (deniedMessage.isNotEmpty()) {
            for (playerId in playerIds) {
                setStatus(playerId, script, deniedMessage)
            }
            if (!isAlly) {
                statuses[script] = deniedMessage
                notices["say"] = deniedMessage
            }
            return
        }
        val actionable = mutableListOf<String>()
        for (playerId in playerIds) {
            // A seize player without a valid site is counted as failed at once and never queued.
            if (script == "kvk_tower_seize") {
                val (site, bad) = buildSitePayload(model, playerId)
                if (site == null) {
                    setStatus(playerId, script, bad)
                    state.failed++
                    continue
                }
            }
            actionable.add(playerId)
        }
        // With nobody left to queue, the batch is marked done so reportStart publishes the final
        // line straight away.
        if (actionable.isEmpty()) {
            state.done = true
            reportStart(state)
            return
        }
        if (!isAlly) statuses[script] = LanguageRegistry.translate("Запуск…")

        // The notifier is declared lateinit so its own callbacks can compare tasks entries against
        // it by identity.
        lateinit var run: WatchNotifier
        run = WatchNotifier(
            { character: GameCharacter, _: GameSession, _: Boolean ->
                val playerId = character.playerId
                // A launch is counted as in flight before launchScript runs; the launch callback
                // counts it down again.
                state.pending++
                val key = pairKey(playerId, script)
                if (tasks[key] === run) tasks.remove(key)
                // The payload is rebuilt when the player connects. A seize whose site is no longer
                // valid falls back to an empty object, and fort kick sends only burn_castles.
                val payload = if (script == "kvk_tower_seize") {
                    buildSitePayload(model, playerId).first ?: JSONObject()
                } else if (script == "kvk_fort_kick") {
                    val burn = KvkAssignments.getAssignment(model.container.charCache.getUiDir(), playerId).burnCastles
                    JSONObject().put("burn_castles", if (burn) 1 else 0)
                } else {
                    JSONObject()
                }
                // Passing true as isAlly skips the resolveStatus gate, because the player was
                // already screened when the batch was built.
                launchScript(model, playerId, script, payload, startNotice(script), true) { ok ->
                    if (ok) state.started++ else state.failed++
                    state.pending--
                    reportStart(state)
                }
            },
            { playerId: String, text: String -> setStatus(playerId, script, text) },
            { connecting: Int ->
                state.connecting = connecting
                reportStart(state)
            },
            { limited: List<Pending>, limitText: String ->
                state.limited = limited
                state.limitText = limitText
                for (playerId in actionable) {
                    val key = pairKey(playerId, script)
                    if (tasks[key] === run) tasks.remove(key)
                }
                state.done = true
                reportStart(state)
            },
        )
        // Entries are registered before QueueManager.start so hasPendingTask already sees them if
        // a callback fires right away.
        for (playerId in actionable) {
            tasks[pairKey(playerId, script)] = run
        }
        QueueManager.start(model, actionable, run)
    }

    @JvmStatic
    fun stopScript(model: MainViewModel, playerId: String, script: String) {
        val key = pairKey(playerId, script)
        val pending = tasks[key]
        // A queued start is cancelled first. If the castle is not active, that cancel is all that
        // happens and no stop request is sent.
        if (pending != null && QueueManager.isQueued(pending, playerId)) {
            tasks.remove(key)
            QueueManager.cancelEntry(pending, playerId)
            setStatus(
                playerId,
                script,
                LanguageRegistry.translate("Старт отменён — задача не запустится."),
            )
            if (!isActiveCastle(model, playerId)) return
        }

        val castle = findCastle(model, playerId)
        // An offline castle cannot be stopped, so only the offline text is shown.
        if (castle == null || !castle.connected || castle.id.isBlank()) {
            setStatus(playerId, script, KvkAssignments.describeStatus(GarStatus.OFFLINE))
            return
        }
        val actionKey = warKey(playerId, script)
        // A stop already pending under this key makes a second request do nothing.
        if (actionKey in model.pendingJobs) return
        model.runTaskOnce(actionKey) { stopWar(model, castle, script, playerId) }
    }

    /** Stops the script and waits for the result. Returns the failure reason, or an empty string. */
    suspend fun stopAndAwait(model: MainViewModel, playerId: String, script: String): String {
        // Follows the same steps as stopScript but runs in the caller's coroutine and does not use
        // pendingJobs; a cancelled start on an inactive castle returns "".
        val key = pairKey(playerId, script)
        val pending = tasks[key]
        if (pending != null && QueueManager.isQueued(pending, playerId)) {
            tasks.remove(key)
            QueueManager.cancelEntry(pending, playerId)
            setStatus(
                playerId,
                script,
                LanguageRegistry.translate("Старт отменён — задача не запустится."),
            )
            if (!isActiveCastle(model, playerId)) return ""
        }
        val castle = findCastle(model, playerId)
        if (castle == null || !castle.connected || castle.id.isBlank()) {
            val denial = KvkAssignments.describeStatus(GarStatus.OFFLINE)
            setStatus(playerId, script, denial)
            return denial
        }
        val castleId = castle.id
        val scripts = model.container.apiClient
        val reason = withContext(Dispatchers.IO) {
            // The reason is the exception's message when the call throws, and empty otherwise.
            runCatching { scripts.stopSession(castleId, script) }.exceptionOrNull()?.message.orEmpty()
        }
        if (reason.isEmpty()) {
            // Removing the cooldown makes isCoolingDown false at once, so the script can be
            // started again right after a stop.
            cooldowns.remove(key)
            setStatus(playerId, script, LanguageRegistry.translate("Остановлено — отряды остались на месте."))
        } else {
            val localized = LanguageRegistry.translate(reason)
            setStatus(playerId, script, localized)
        }
        return reason
    }

    fun listTargetIds(model: MainViewModel, script: String): List<String> {
        val assignments = KvkAssignments.loadActive(model.container.charCache.getUiDir())
        // Seize targets are the assignments that have a site, ordered by siteId. Every other
        // script takes its targets from listFortKickers.
        if (script == "kvk_tower_seize") {
            val sites = assignments.filterValues { it.hasSite }
            return sites.entries
                .sortedBy { it.value.siteId }
                .map { it.key }
        }
        return KvkAssignments.listFortKickers(assignments) as List<String>
    }

    fun startAvailable(model: MainViewModel, script: String, playerIds: Set<String>?) {
        // Keeps only known characters that are in the optional filter set (null means all) and
        // that are neither cooling down nor already queued.
        val targets = listTargetIds(model, script).filter { playerId ->
            findArmy(model, playerId) != null &&
                    (playerIds == null || playerId in playerIds) &&
                    !isCoolingDown(model, playerId, script) &&
                    !hasPendingTask(playerId, script)
        }
        // When nobody qualifies, only the batch-level message is written and no player status
        // changes.
        if (targets.isEmpty()) {
            val message = LanguageRegistry.translate("Запускать некого: у всех назначенных задача уже идёт или персонаж подключается.")
            statuses[script] = message
            notices["say"] = message
            return
        }
        startTasks(model, script, targets, isAlly = false)
    }

    /** Starts script for playerId through its own starter; other scripts start as available tasks. */
    @JvmStatic
    fun startScript(model: MainViewModel, playerId: String, script: String) {
        when (script) {
            "kvk_tower_seize" -> startTowerSeize(model, playerId)
            "kvk_fort_kick" -> startFortKick(model, playerId)
            "war_hold" -> startWarHold(model, playerId)
            else -> startAvailable(model, script, setOf(playerId))
        }
    }

    /** true while the character's castle runs script. */
    @JvmStatic
    fun isRunning(model: MainViewModel, playerId: String, script: String): Boolean =
        KvkAssignments.matchesScript(findCastle(model, playerId), script)

    /** true while script runs for playerId or was started less than the cooldown ago. */
    @JvmStatic
    fun isActive(runner: KvkScriptRunner, model: MainViewModel, playerId: String, script: String): Boolean =
        runner.isCoolingDown(model, playerId, script)

    /** isActive under the name the target and fort-kick actions call. */
    @JvmStatic
    fun isCoolingDownNow(runner: KvkScriptRunner, model: MainViewModel, playerId: String, script: String): Boolean =
        isActive(runner, model, playerId, script)

    /** true while script waits for playerId to connect. */
    @JvmStatic
    fun isQueued(playerId: String, script: String): Boolean = hasPendingTask(playerId, script)

    /** true when this character holds the KvK map for the others. */
    @JvmStatic
    fun holdsMap(session: GameSession?, playerId: String): Boolean = isMapHolder(session, playerId)

    /** The last status written for playerId and script, "" when none. */
    @JvmStatic
    fun statusText(playerId: String, script: String): String = getStoredMessage(playerId, script)

    /** A new seize assignment replaces the earlier outcome, so its stored status is dropped. */
    fun notifyAssigned(model: MainViewModel, playerId: String) {
        messages.remove(pairKey(playerId, "kvk_tower_seize"))
    }

    fun startFortKick(model: MainViewModel, playerId: String) {
        // Does nothing for a blank id or when the player is not assigned to fort kick.
        if (playerId.isBlank()) return
        val assignment = KvkAssignments.getAssignment(
            model.container.charCache.getUiDir(),
            playerId,
        )
        if (!assignment.fortKick) return
        // A start already queued only refreshes the connecting message.
        if (hasPendingTask(playerId, "kvk_fort_kick")) {
            setStatus(playerId, "kvk_fort_kick", LanguageRegistry.translate("Подключаю персонажа — запущу задачу, как только он войдёт…"))
            return
        }
        // A known character whose castle is inactive is queued as a one-player ally batch;
        // otherwise the script is launched directly through the full status gate.
        if (!isActiveCastle(model, playerId) && findArmy(model, playerId) != null) {
            startTasks(model, "kvk_fort_kick", listOf(playerId), isAlly = true)
            return
        }
        val payload = JSONObject().put("burn_castles", if (assignment.burnCastles) 1 else 0)
        launchScript(model, playerId, "kvk_fort_kick", payload, startNotice("kvk_fort_kick"), isAlly = false, null)
    }

    fun startTowerSeize(model: MainViewModel, playerId: String) {
        // An invalid site stops the start before any queue or launch step.
        val (payload, bad) = buildSitePayload(model, playerId)
        if (payload == null) {
            setStatus(playerId, "kvk_tower_seize", bad)
            return
        }
        if (hasPendingTask(playerId, "kvk_tower_seize")) {
            setStatus(
                playerId,
                "kvk_tower_seize",
                LanguageRegistry.translate("Подключаю персонажа — запущу задачу, как только он войдёт…"),
            )
            return
        }
        // Same routing as startFortKick: an inactive castle queues a one-player batch, an active
        // one launches directly.
        if (!isActiveCastle(model, playerId) && findArmy(model, playerId) != null) {
            startTasks(model, "kvk_tower_seize", listOf(playerId), isAlly = true)
            return
        }
        launchScript(model, playerId, "kvk_tower_seize", payload, startNotice("kvk_tower_seize"), isAlly = false, null)
    }

    @JvmStatic
    fun startWarHold(model: MainViewModel, playerId: String) {
        // An unknown character returns without writing any status.
        val army = findArmy(model, playerId) ?: return
        val castle = model.statusByPlayer[army.accountKey]
        if (castle == null || !castle.connected || castle.id.isBlank()) {
            setStatus(
                playerId,
                "war_hold",
                KvkAssignments.describeStatus(GarStatus.OFFLINE),
            )
            return
        }
        val deniedMessage = Entitlements.getScriptDenialMessage("war_hold")
        if (deniedMessage.isNotEmpty()) {
            setStatus(playerId, "war_hold", deniedMessage)
            return
        }
        // Hold rows come from the saved farm slots, matched against the slots parsed from the
        // castle's raw data and the squads the castle accepted; the gate must report OK.
        val acceptedSquads = castle.farmSquads.toSet()
        val slotsById = WarUtils.parseFarmSlots(castle.raw)
        val holdRows = WarUtils.toHoldRows(loadFarmSlots(model, army)) { slot ->
            WarUtils.toHoldRow(slot, slotsById, acceptedSquads)
        }
        val gateStatus = WarUtils.holdStatus(holdRows)
        if (gateStatus != HoldStatus.OK) {
            setStatus(
                playerId,
                "war_hold",
                WarUtils.statusMessage(gateStatus).ifEmpty { WarUtils.fiveSquadsMessage() },
            )
            return
        }
        // Only an explicit false blocks the start; an unknown KvK state (null) is allowed through.
        val kvkCheck = KvkQuestChecker.readCastleOnKvk(castle)
        if (kvkCheck == false) {
            setStatus(
                playerId,
                "war_hold",
                LanguageRegistry.format(
                    "{0}: замок должен быть на KvK.",
                    FarmRules.displayName("war_hold"),
                ),
            )
            return
        }
        val actionKey = warKey(playerId, "war_hold")
        if (actionKey in model.pendingJobs) return

        setStatus(playerId, "war_hold", LanguageRegistry.translate("Запуск…"))
        val squads = JSONArray()
        // Squads are sent in row order and numbered from 1, so row index 0 becomes squad 1. Both
        // coordinates pass through WarUtils.clampCfgId.
        holdRows.sortedBy { it.index }.forEach { row ->
            squads.put(
                JSONObject()
                    .put("squad", row.index + 1)
                    .put("script", "war_hold")
                    .put("kvk_x", WarUtils.clampCfgId(row.x))
                    .put("kvk_z", WarUtils.clampCfgId(row.z)),
            )
        }
        val payload = JSONObject().put("slots", squads)
        // The launching text is written before the job; startWar runs once under the war_hold
        // warKey.
        model.runTaskOnce(actionKey) { startWar(model, castle, payload, playerId) }
    }
}
