/*
 * Keeps the main screen's state as Compose state and feeds it from the licence store, the engine
 * API and the session store. On creation it grants access straight away in demo and offline modes,
 * applies the cached licence, and starts two endless poll loops. One loop polls the selected
 * player's status and log. The other polls farm players in rotation. It also starts the startup
 * actions and starts LicenseHub once per process. Polled log lines go through handleLogs, which
 * updates the shared wave, farm-growth and fishing trackers, keeps per-player log and story
 * buffers, emits to logFlow and archives the batch. Most short members at the end are other names
 * for runJob, post/fetch, findSelectedPlayer and selectedStatus.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.EngineBridge
import app.bridge.Numbers
import app.connection.BannerState
import app.connection.ConnectionBanner
import app.connection.Connections
import app.bootstrap.AppComponents
import app.farm.FarmGrowth
import app.farm.FishingState
import app.farm.FishingTracker
import app.farm.StoryText
import app.i18n.I18n
import app.resources.LanguageRegistry
import app.license.ApiException
import app.license.ApiJson
import app.license.Entitlements as Features
import app.license.GameCharacter
import app.license.GameSession
import app.license.LicenseHub
import app.license.LicenseStatus
import app.license.LicenseManager as LicenseStore
import app.license.LoginFailure
import app.license.ActivationError as ReplaceFailure
import app.license.RequestLog
import app.license.SessionJson
import app.power.BatteryOptimization
import app.state.SessionStore
import app.state.Settings
import app.state.SettingsState
import app.state.Storage
import app.sync.AccountSync
import app.tasks.FarmLeader
import app.tasks.TaskRegistry
import app.tasks.TaskScope
import app.update.UpdateManager
import app.defense.WaveState
import app.waves.WaveTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import org.json.JSONObject
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.ixnovia.app.KgApplication
import ru.ixnovia.app.engine.EngineService

/**
 * An AndroidViewModel, so getApplication() supplies the Application for preferences and licence
 * calls. Work runs in viewModelScope, except the hub, AccountSync pushes and TaskRegistry.stopAll,
 * which run in their own scopes and are not cancelled with this model.
 */
class MainViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField val container: AppComponents = KgApplication.components(app)
    /**
     * The same instance as container under a second name.
     */
    @JvmField val components: AppComponents = container
    @JvmField var statusPollJob: Job? = null

    /**
     * Only grantAccess writes this, and it only writes true, so once access is granted it stays
     * granted for this model's life.
     */
    var accessGranted by mutableStateOf(false); private set

    // Account / license flow.
    @set:JvmName("updateLoading") var loading by mutableStateOf(false)
    /**
     * A lambda, so the card text is built when read, from the status and JSON that the last
     * applyLicense captured.
     */
    var licenseCard by mutableStateOf<() -> String>({ "" }); private set
    /** The licence card's state during and after a refresh (RefreshLicenseAction). */
    @JvmField val licenseCardState = mutableStateOf<LicenseCardState?>(null)
    /** The message or error text, as a state the work card reads. */
    @JvmField val message = mutableStateOf("")
    /**
     * Delegates to message, so showMessage and showError write the same state the work card reads.
     */
    var errorMessage by message; private set
    /**
     * showMessage sets this to false and showError sets it to true.
     */
    var errorShown by mutableStateOf(false); private set
    /**
     * The ref_code field of the licence JSON, also returned by getOwnCode.
     */
    var refCode by mutableStateOf(""); private set
    var recoveryNeeded by mutableStateOf(false)
    var licenseState by mutableStateOf(LicenseStatus.NO_LICENSE)
    /**
     * Shows the denial reason when checkAccess finds no usable licence.
     */
    private val accessResult = AccessResultHolder()
    var job: Job? = null
    private var errorLogged = false

    // Shell.
    val mutex = Mutex()
    val settingsStore: StateFlow<SettingsState> = Settings.state
    var statusText by mutableStateOf(""); private set
    var statusDetail by mutableStateOf(""); private set
    var statusFlag by mutableStateOf(false); private set
    var playerName by mutableStateOf("")
    /**
     * Both poll loops read this before each pause, so a change takes effect from the next tick.
     */
    @Volatile @JvmField var refreshDelayMs: Long = 3000L
    @get:JvmName("playersValue") var players by mutableStateOf<List<GameCharacter>>(emptyList())
    @get:JvmName("statusByPlayerValue") var statusByPlayer by mutableStateOf<Map<String, GameSession>>(emptyMap())
    var logLines by mutableStateOf<List<String>>(emptyList())
    var selectedPlayerId by mutableStateOf("")
    /**
     * The keys of runJob blocks in flight. Each change builds a new set, so Compose sees a new
     * value.
     */
    @get:JvmName("pendingJobsValue") var pendingJobs by mutableStateOf<Set<String>>(emptySet())
    var pausedFeatures by mutableStateOf<Set<String>>(emptySet()); private set
    var farmerVisible by mutableStateOf(false)

    var screen by mutableStateOf(FarmerState.FARM)
    /**
     * The selected player's last 400 stamped log lines, rebuilt by handleLogs and selectPlayer.
     */
    var logs by mutableStateOf<List<String>>(emptyList()); private set
    var storyLines by mutableStateOf<List<String>>(emptyList()); private set
    /**
     * Per player key: the session id and the last log_seq taken from it. A different session id
     * makes the next poll start again from 0.
     */
    val lastLogSeq = hashMapOf<String, Pair<String, Int>>()
    /**
     * tryEmit in handleLogs never suspends. With subscribers, it succeeds while the 64-slot extra
     * buffer has room. When the buffer is full, it returns false and that batch is not delivered
     * on this flow.
     */
    val logFlow = MutableSharedFlow<Pair<String, List<String?>>>(extraBufferCapacity = 64)
    val logBuffer = logFlow.asSharedFlow()
    /**
     * Per player key: up to 1500 time-stamped lines, kept for players that are not selected too.
     */
    private val logsByPlayer = hashMapOf<String, List<String>>()
    /**
     * Per player key: up to 80 story entries.
     */
    private val storiesByPlayer = hashMapOf<String, List<String>>()
    var overlay by mutableStateOf<ScreenOverlay?>(null)
    @JvmField val loginInput = mutableStateOf("")
    @JvmField val passwordInput = mutableStateOf("")
    /**
     * Where pollFarmPlayers starts its rotation on the next tick.
     */
    var rotationIndex = 0
    /**
     * Kept in a field so onCleared can check by identity whether the bridge still holds this
     * model's callback.
     */
    private val accessCheckCallback: () -> Unit = { startAccessCheck() }

    init {
        val mode = settingsStore.value
        // Demo and offline modes get access without any licence check.
        if (mode.isDemo() || mode.isOffline()) {
            grantAccess()
        }
        // The cached JSON is applied before any network call, so the licence card and state are
        // filled from the first frame.
        applyLicense(container.license.cachedJson())
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled. Each tick does one poll, then waits
            // refreshDelayMs.
            while (true) {
                pollSelectedPlayer(false)
                delay(refreshDelayMs)
            }
        }
        viewModelScope.launch {
            while (true) {
                // The farm loop runs beside the selected-player loop at the same pause, polling
                // players other than the selected one.
                pollFarmPlayers()
                delay(refreshDelayMs)
            }
        }
        viewModelScope.launch { refreshSessions() }
        // The engine's characters and sessions as the screens read them (players, statusByPlayer).
        viewModelScope.launch { StartSessionAction(this@MainViewModel).invoke() }
        viewModelScope.launch { ScheduleAction(this@MainViewModel).invoke() }
        EngineBridge.onAccessCheck = accessCheckCallback
        // The access check runs at once, then every 20 seconds until access is granted.
        viewModelScope.launch { StatusPollAction(this@MainViewModel).invoke() }
        // The hub is started once per process.
        val startHub = synchronized(LicenseHub) {
            if (LicenseHub.started) {
                false
            } else {
                LicenseHub.started = true
                true
            }
        }
        if (startHub) {
            // LicenseHub's own scope is used, so the hub keeps running after this model is
            // cleared.
            LicenseHub.scope.launch { LicenseHub.run() }
        }
    }

    @JvmField val seenKeys = LinkedHashSet<String>()
    /**
     * Per player key: the time in ms until which pollFarmPlayers skips that player. Each farm poll
     * sets it 30 seconds ahead, even if the request then fails.
     */
    private val cooldownUntil = HashMap<String, Long>()

    // ------------------------------------------------------------------
    // License lifecycle
    // ------------------------------------------------------------------

    suspend fun checkAccess(announce: Boolean): Boolean {
        // Returns true when the licence is usable, and false when loading or when access is
        // denied. The refresh runs on IO; only a successful refresh reloads entitlements and
        // reapplies the licence.
        mutex.withLock {
            if (loading) return false
            val store = container.license
            val refreshed = withContext(Dispatchers.IO) { store.refresh() }
            val json = store.cachedJson()
            if (refreshed) {
                Features.loadEntitlements(getApplication(), store)
                applyLicense(json)
            }
            // Read as licensed AND (refreshed OR (cache still valid AND an API token exists)). A
            // valid cache without a token therefore falls through to the denial path.
            if (store.isLicensed(json) && (refreshed || store.isCachedValid(json) && container.api.token() != null)) {
                // Only an announcing check opens access, and only the first time, so the message
                // is shown once.
                if (announce && !accessGranted && !loading) {
                    grantAccess()
                    showMessage(I18n.tr("Доступ открыт — можно работать."))
                }
                return true
            }
            val holder = accessResult
            // The denial reason is looked up on IO and shown through accessResult. The caller gets
            // false.
            val result = withContext(Dispatchers.IO) { store.denialReason(getApplication()) }
            holder.show(result)
            return false
        }
    }

    /**
     * The bridge callback and connect() both end here. Nothing is launched while a licence
     * operation is loading.
     */
    fun startAccessCheck() {
        if (loading) return
        viewModelScope.launch { checkAccess(true) }
    }

    fun applyLicense(json: JSONObject?) {
        val store = container.license
        val status = store.statusOf(json)
        licenseState = status
        refCode = LicenseStore.string("ref_code", json)
        // A missing recovery object or missing set flag counts as set. For example,
        // {"recovery":{"set":false}} on a licensed JSON gives true, {} gives false, and any
        // unlicensed JSON gives false.
        recoveryNeeded = if (store.isLicensed(json)) {
            val recoverySet = json?.optJSONObject("recovery")?.optBoolean("set", true) ?: true
            !recoverySet
        } else {
            false
        }
        licenseCard = { store.describe(status, json) }
    }

    fun redeemCode(code: String, onResult: (String?) -> Unit): Boolean {
        // Returns false without launching while loading. Otherwise it returns true at once, and
        // onResult later gets null on success or a message.
        if (loading) return false
        viewModelScope.launch {
            loading = true
            val error = try {
                container.license.redeem(code)
                null
            } catch (e: Exception) {
                // The exception text is turned into a user message by toReplaceMessage.
                toReplaceMessage(e.message ?: "")
            }
            // loading is cleared before onResult runs, so the callback can start another
            // operation.
            loading = false
            onResult(error)
        }
        return true
    }

    fun applyPromo(friend: String, promo: String) {
        // Only failures reach the screen, through showError and toLoginMessage. Success shows
        // nothing here.
        val action: suspend () -> Unit = { container.license.applyPromo(friend, promo) }
        viewModelScope.launch {
            try {
                action()
            } catch (e: Exception) {
                showError(toLoginMessage(e))
            }
        }
    }

    fun isActivated(): Boolean = accessGranted

    fun grantAccess() {
        accessGranted = true
    }

    /**
     * Called once the notification permission is settled (granted, refused or not needed): starts
     * the engine service. In demo and offline modes the engine is not started.
     */
    fun onPermissionsReady(context: Context) {
        val mode = settingsStore.value
        if (mode.isDemo() || mode.isOffline()) return
        EngineService.start(context)
    }

    /**
     * "Проверить обновление": the check's text, whether a newer version is offered and that version, as the
     * update dialog reads them.
     */
    suspend fun checkUpdate() {
        val result = UpdateManager.checkNow(getApplication())
        statusDetail = result.message
        statusFlag = result.available
        playerName = result.version
    }

    /**
     * Clears the data directory, then either restarts the app or, outside demo and offline modes,
     * may ask for the battery exemption and starts the engine. In demo or offline mode without
     * restart, only the clearing happens.
     */
    fun resetData(context: Context) {
        Storage.clear(container.paths.dataDir, true)
        val mode = settingsStore.value
        if (mode.restartOnReset) {
            val appContext = context.applicationContext
            val launchIntent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            if (launchIntent != null) {
                val component = launchIntent.component
                if (component != null) {
                    appContext.startActivity(Intent.makeRestartActivityTask(component))
                    // The process ends right after the restart task is requested, so the app comes
                    // back in a new process over the cleared data. Without a launch intent or
                    // component, nothing more happens.
                    Runtime.getRuntime().exit(0)
                }
            }
        } else if (!mode.isDemo() && !mode.isOffline()) {
            val powerManager = context.getSystemService(PowerManager::class.java)
            // Starts as exempt, so a missing PowerManager or a failing check never leads to a
            // prompt.
            var ignoring = true
            if (powerManager != null) {
                try {
                    ignoring = powerManager.isIgnoringBatteryOptimizations(context.packageName)
                } catch (e: Exception) {
                    // Treat the app as exempt when the check fails.
                }
            }
            if (!ignoring) {
                val prefs = context.getSharedPreferences("kg_battery", Context.MODE_PRIVATE)
                val now = System.currentTimeMillis()
                // Ask at most once a day.
                if (now - prefs.getLong("asked_at", 0L) >= 86_400_000L) {
                    prefs.edit().putLong("asked_at", now).apply()
                    BatteryOptimization.request(context)
                }
            }
            // The engine starts whether or not a prompt was shown.
            EngineService.start(context)
        }
    }

    private fun toReplaceMessage(error: String): String {
        // Matched by substring on the lowercased text, first match in this order. For example,
        // "Error: HWID_BUSY" becomes HWID_BUSY.
        val code = error.lowercase()
        val failure = when {
            code.contains("replace_wait") -> ReplaceFailure.REPLACE_WAIT
            code.contains("wrong_platform") -> ReplaceFailure.WRONG_PLATFORM
            code.contains("bad_code") -> ReplaceFailure.BAD_CODE
            code.contains("own_paid") -> ReplaceFailure.OWN_PAID
            code.contains("hwid_busy") -> ReplaceFailure.HWID_BUSY
            else -> ReplaceFailure.OTHER
        }
        return when (failure) {
            ReplaceFailure.REPLACE_WAIT -> I18n.tr("Сменить телефон можно раз в сутки.")
            ReplaceFailure.WRONG_PLATFORM -> I18n.tr("Это код для компьютера. Телефон на лицензии один: чтобы перейти на этот телефон, на прежнем телефоне или планшете нажмите «Код для нового телефона» или здесь — «Ввести код восстановления» (игровая почта и кодовое слово).")
            ReplaceFailure.BAD_CODE -> I18n.tr("Код не подошёл или срок его истёк.")
            ReplaceFailure.OWN_PAID -> I18n.tr("У этого устройства своя оплаченная лицензия: ещё идёт срок или включено автопродление. Привязать его можно, когда срок закончится и автопродление будет отменено.")
            ReplaceFailure.HWID_BUSY -> I18n.tr("Это устройство уже привязано к своей лицензии.")
            // Unknown errors show their own text, or a fixed text when it is blank.
            ReplaceFailure.OTHER -> if (error.isBlank()) I18n.tr("Не удалось сменить телефон") else error
        }
    }

    private fun toLoginMessage(e: Exception): String {
        // Only an ApiException's detail counts. Any other exception gives an empty code and falls
        // to OTHER with its message.
        val code = ((e as? ApiException)?.detail ?: "").trim().lowercase()
        val failure = when {
            code == "bad_credentials" -> LoginFailure.BAD_CREDENTIALS
            code == "replace_wait" -> LoginFailure.REPLACE_WAIT
            code == "locked" -> LoginFailure.LOCKED
            code == "code_rules" -> LoginFailure.CODE_RULES
            // Only this code matches by prefix, so "hwid_busy:123" still maps to HWID_BUSY. The
            // others must match exactly after trimming.
            code.startsWith("hwid_busy") -> LoginFailure.HWID_BUSY
            else -> LoginFailure.OTHER
        }
        return when (failure) {
            LoginFailure.BAD_CREDENTIALS -> I18n.tr("Почта или кодовое слово не подходят")
            LoginFailure.REPLACE_WAIT -> I18n.tr("Перенести лицензию можно раз в сутки")
            LoginFailure.LOCKED -> I18n.tr("Слишком много попыток — попробуйте через час")
            LoginFailure.CODE_RULES -> I18n.tr("Только буквы и цифры, не короче 6 знаков")
            LoginFailure.HWID_BUSY -> I18n.tr("Это устройство уже привязано к другой оплаченной лицензии — напишите в поддержку")
            LoginFailure.OTHER -> I18n.format("Не удалось перенести лицензию: {0}", e.message ?: "")
        }
    }

    fun showMessage(value: String) {
        errorMessage = value
        errorShown = false
    }

    fun showError(message: String) {
        errorMessage = message
        errorShown = true
    }

    // ------------------------------------------------------------------
    // Server calls
    // ------------------------------------------------------------------

    suspend fun post(action: String, body: JSONObject = JSONObject(), timeoutSec: Long = 90L): JSONObject {
        // Records the request, runs the call on IO, and throws the error ApiJson.error finds in
        // the reply. Callers only ever receive replies with no error.
        RequestLog.record(action, body)
        val response = withContext(Dispatchers.IO) { container.api.post(action, body, timeoutSec) }
        ApiJson.error(response)?.let { throw it }
        return response
    }

    suspend fun fetch(action: String, timeoutSec: Long): JSONObject {
        // Same as post for GET, without the request record.
        val response = withContext(Dispatchers.IO) { container.api.get(action, timeoutSec) }
        ApiJson.error(response)?.let { throw it }
        return response
    }

    // ------------------------------------------------------------------
    // Shell: poll + selection
    // ------------------------------------------------------------------

    private suspend fun pollSelectedPlayer(full: Boolean) {
        // Does nothing without a selected player or a session id. Otherwise it asks for the log
        // from the last sequence this session reached.
        val player = findSelectedPlayer() ?: return
        val session = selectedStatus
        if (session == null || session.sessionId.isBlank()) return
        val last = lastLogSeq[player.key]
        // For example, a stored (s1, 40) with the session still s1 asks from 40. A new session s2
        // asks from 0.
        val seq = if (last != null && last.first == session.sessionId) last.second else 0
        val response = withContext(Dispatchers.IO) { container.api.status(session.sessionId, seq, full) }
        val lines = ApiJson.stringList("logs", response)
        var known = seq
        val logSeq = response.optInt("log_seq", known)
        // A smaller sequence means the server started counting again.
        if (logSeq in 1 until known) known = 0
        // Only the tail is new. With known 40, log_seq 43 and 10 lines returned, fresh is 3, so
        // the last 3 lines go to handleLogs.
        val fresh = if (logSeq > known) minOf(logSeq - known, lines.size) else 0
        // A negative log_seq is stored as 0.
        lastLogSeq[player.key] = Pair(session.sessionId, maxOf(logSeq, 0))
        if (fresh > 0) {
            handleLogs(player, lines.takeLast(fresh))
        }

        var state = SessionJson.parse(response)
        if (state.sessionId.isNotBlank()) {
            // A reply that carries a session is merged into SessionStore under its owner key. A
            // reply without one falls back to the cached session for the wave checks below.
            SessionStore.state.value = SessionStore.state.value + (state.ownerKey() to state)
        }
        if (state.sessionId.isBlank()) {
            state = session
        }

        if (player.playerId.isNotBlank()) {
            val oneshot = state.oneshot
            val busy = state.busy
            val now = System.currentTimeMillis()
            val wave = WaveTracker.states[player.playerId]
            if (wave != null) {
                val wasStarting = wave.starting
                val wasStopping = wave.stopping
                val stageCap = oneshot.equals("adventure_stage_cap", ignoreCase = true)
                if (wave.starting && !wave.running) {
                    // No timeout applies while the session is busy with adventure_stage_cap.
                    // Otherwise starting is cleared after 90 s, or after 25 s if the session is
                    // idle. For example, at 30 s busy it stays; at 30 s idle it is cleared.
                    if (!busy || !stageCap) {
                        val elapsedSec = (now - wave.startRequestedAt) / 1000.0
                        if (elapsedSec >= 90.0 || elapsedSec >= 25.0 && !busy) {
                            wave.starting = false
                        }
                    }
                } else if (wave.stopping && !busy && now - wave.stopRequestedAt >= 3000L) {
                    wave.markStopped()
                }
                // WaveTracker is saved only when starting or stopping actually changed.
                if (wasStarting != wave.starting || wasStopping != wave.stopping) {
                    WaveTracker.save()
                }
            }
        }

        if (player.playerId.isNotBlank()) {
            val pid = player.playerId
            val sid = session.sessionId
            if (AccountSync.client != null && pid.isNotBlank() && sid.isNotBlank()) {
                // The push runs in AccountSync's scope with the sequence this poll asked from, not
                // the new log_seq.
                AccountSync.scope.launch { AccountSync.push(pid, sid, response, seq) }
            }
        }
    }

    private suspend fun pollFarmPlayers() {
        // The selected player is skipped here because the other loop already polls it.
        val selectedKey = findSelectedPlayer()?.key
        // Distinct, sorted player ids of farm_grow tasks, so the rotation order is the same from
        // tick to tick.
        val farmIds = TaskRegistry.tasks.values
            .filter { it.kind == "farm_grow" && it.playerId.isNotBlank() }
            .map { it.playerId }
            .distinct()
            .sorted()
        if (farmIds.isEmpty()) return
        val now = System.currentTimeMillis()
        var offset = 0
        var polled = 0
        // At most two farm players per tick, continuing where the last tick stopped.
        while (offset < farmIds.size && polled < 2) {
            // For example, ids [a,b,c,d] with rotationIndex 1 look at b first, then c, d, a.
            val playerId = farmIds[(rotationIndex + offset) % farmIds.size]
            offset++
            val player = players.firstOrNull { it.playerId == playerId }
            if (player == null || player.key == selectedKey) continue
            if (now < (cooldownUntil[player.key] ?: 0L)) continue
            val session = SessionStore.sessions.value[player.key] ?: continue
            if (!session.online || session.sessionId.isBlank()) continue
            cooldownUntil[player.key] = now + 30_000L
            polled++
            val last = lastLogSeq[player.key]
            var seq = if (last != null && last.first == session.sessionId) last.second else 0
            // A failed request skips the player. Its cooldown is already set, so it is not retried
            // for 30 s.
            val response = runCatching {
                withContext(Dispatchers.IO) { container.api.logs(session.sessionId, seq) }
            }.getOrNull() ?: continue
            val lines = ApiJson.stringList("logs", response)
            val logSeq = response.optInt("log_seq", seq)
            // The sequence is reset exactly as in pollSelectedPlayer.
            if (logSeq in 1 until seq) seq = 0
            val fresh = if (logSeq > seq) minOf(logSeq - seq, lines.size) else 0
            lastLogSeq[player.key] = Pair(session.sessionId, maxOf(logSeq, 0))
            // Only new non-null lines containing "рост:" are handled for farm players.
            val growthLines = lines.takeLast(fresh).filter { it != null && it.contains("рост:") }
            if (growthLines.isNotEmpty()) {
                handleLogs(player, growthLines)
            }
        }
        // The index moves by the ids looked at, at least 1. With [a,b,c,d], index 1 and b and c
        // polled, offset is 2 and the next tick starts at d. If all four are skipped, offset 4
        // brings it back to 1.
        rotationIndex = (maxOf(1, offset) + rotationIndex) % farmIds.size
    }

    suspend fun handleLogs(player: GameCharacter, lines: List<String?>) {
        // Handled in order: wave markers, then growth lines, then fishing lines, then the log and
        // story buffers and the archive. The first three steps run only for a non-blank playerId.
        val playerId = player.playerId
        if (playerId.isNotBlank()) {
            val now = System.currentTimeMillis()
            if (lines.isNotEmpty()) {
                val wave = WaveTracker.stateFor(playerId)
                var changed = false
                for (raw in lines) {
                    var line = (raw ?: "").trim()
                    // Drop a leading "HH:MM:SS[.fff] " timestamp.
                    if (line.length >= 8 && line[2] == ':' && line[5] == ':') {
                        var end = 8
                        if (8 < line.length && line[8] == '.') {
                            end = 9
                            while (end < line.length && line[end].isDigit()) end++
                        }
                        var textStart = end
                        while (textStart < line.length && line[textStart] == ' ') textStart++
                        if (textStart > end && textStart <= 24) {
                            line = line.substring(textStart)
                        }
                    }
                    val text = line.trim()
                    if (text.isEmpty()) continue
                    // A result line carries an exit code in group 1. A missing or unreadable code
                    // counts as 0.
                    val result = WaveState.RESULT_REGEX.find(text)
                    if (result != null) {
                        val code = result.groupValues[1].toIntOrNull() ?: 0
                        if (wave.stopping) {
                            wave.markStopped()
                        } else if (!wave.checking && (!wave.starting || wave.running)) {
                            if (wave.running) {
                                wave.running = false
                                wave.starting = false
                                wave.stopping = false
                                if (code == 0) {
                                    val cap = wave.cap
                                    if (cap > 0 && wave.done >= cap) {
                                        wave.finished = true
                                        wave.failed = false
                                        wave.error = ""
                                    } else {
                                        wave.failed = true
                                        wave.finished = false
                                    }
                                } else {
                                    wave.failed = true
                                    wave.finished = false
                                }
                            }
                        } else {
                            // While checking, or starting but not yet running, the result ends the
                            // check or start. A non-zero code sets an error only if none is set.
                            wave.checking = false
                            wave.starting = false
                            if (code != 0 && wave.error.isEmpty()) {
                                wave.error = "Волны: не удалось запустить"
                            }
                        }
                    } else {
                        val idx = text.indexOf("потолок:", ignoreCase = true)
                        // Lines without the ceiling marker skip the rest of the loop and do not
                        // count as a change.
                        if (idx < 0) continue
                        // 8 is the length of "потолок:", so rest is the text after the marker.
                        val rest = text.substring(idx + 8)
                        if (rest.startsWith("проверка", ignoreCase = true)) {
                            if (!wave.running) {
                                wave.checking = true
                                wave.starting = false
                                wave.capKnown = true
                            }
                        } else {
                            // Groups 1 to 4 are stage, maxStage, cap and done. A maxStage of 0
                            // keeps the earlier one.
                            val progress = WaveState.CEILING_REGEX.find(rest)
                            if (progress != null) {
                                val stage = progress.groupValues[1].toIntOrNull() ?: 0
                                val maxStage = progress.groupValues[2].toIntOrNull() ?: 0
                                var cap = progress.groupValues[3].toIntOrNull() ?: 0
                                val done = progress.groupValues[4].toIntOrNull() ?: 0
                                wave.stage = stage
                                if (maxStage > 0) {
                                    wave.maxStage = maxStage
                                }
                                wave.capKnown = true
                                val running = wave.running
                                // While running with doneFrozen, done and doneAtStart keep their
                                // values. While running without it, both follow the log.
                                if (!running || !wave.doneFrozen) {
                                    wave.done = done
                                }
                                if (running && !wave.doneFrozen) {
                                    wave.doneAtStart = done
                                }
                                // A fixed cap that was not edited ignores the logged cap and is
                                // only lowered to maxStage. For example, cap 12 with maxStage 10
                                // becomes 10. Otherwise a positive logged cap replaces it, limited
                                // by Numbers.atMost against maxStage.
                                if (wave.capFixed && !wave.capEdited) {
                                    val max = wave.maxStage
                                    if (max > 0 && wave.cap > max) {
                                        wave.cap = max
                                    }
                                } else if (cap > 0) {
                                    val max = wave.maxStage
                                    if (max > 0) {
                                        cap = Numbers.atMost(cap, max)
                                    }
                                    wave.cap = cap
                                }
                            } else if (rest.startsWith("готово", ignoreCase = true)) {
                                val doneMatch = WaveState.DONE_REGEX.find(rest)
                                if (doneMatch != null) {
                                    wave.done = doneMatch.groupValues[1].toIntOrNull() ?: 0
                                }
                                wave.running = false
                                wave.starting = false
                                wave.stopping = false
                                wave.finished = true
                                wave.failed = false
                                wave.error = ""
                            } else if (rest.startsWith("не оплачено", ignoreCase = true)) {
                                // These error endings clear the run flags and set an error, but
                                // leave finished and failed as they were.
                                wave.running = false
                                wave.starting = false
                                wave.stopping = false
                                wave.error = "Волны: функция не оплачена. Откройте оплату на этой вкладке."
                            } else if (rest.startsWith("не удалось узнать уровень замка", ignoreCase = true)) {
                                wave.running = false
                                wave.starting = false
                                wave.stopping = false
                                wave.error = "Волны: не удалось узнать уровень замка"
                            } else if (rest.startsWith("сервер не сказал номер этапа", ignoreCase = true) &&
                                !rest.contains("остановились", ignoreCase = true)
                            ) {
                                // A rest that also contains "остановились" skips this branch and
                                // goes on to the stop and run patterns.
                                wave.running = false
                                wave.starting = false
                                wave.stopping = false
                                wave.error = "Волны: не удалось запустить"
                            } else {
                                // Tried in order: STOPPED, STOPPED_ALT, RUNNING, RUNNING_ALT. The
                                // first match wins. markRunning gets now and group 1, or 0 if
                                // group 1 is not a number.
                                val stopped = WaveState.STOPPED_REGEX.find(rest)
                                if (stopped != null) {
                                    wave.done = stopped.groupValues[1].toIntOrNull() ?: 0
                                    wave.markStopped()
                                } else {
                                    val stoppedAlt = WaveState.STOPPED_ALT_REGEX.find(rest)
                                    if (stoppedAlt != null) {
                                        wave.done = stoppedAlt.groupValues[1].toIntOrNull() ?: 0
                                        wave.markStopped()
                                    } else {
                                        val started = WaveState.RUNNING_REGEX.find(rest)
                                        if (started != null) {
                                            wave.markRunning(now, started.groupValues[1].toIntOrNull() ?: 0)
                                        } else {
                                            val startedAlt = WaveState.RUNNING_ALT_REGEX.find(rest)
                                            if (startedAlt != null) {
                                                wave.markRunning(now, startedAlt.groupValues[1].toIntOrNull() ?: 0)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every result or marker line counts, even if no field changed, so the tracker
                    // is saved at most once per batch.
                    changed = true
                }
                if (changed) {
                    WaveTracker.save()
                }
            }
        }

        if (playerId.isNotBlank()) {
            for (line in lines) {
                if (line != null && line.contains("рост:")) {
                    // The summary is built from the text starting at the marker. A later growth
                    // line in the same batch overwrites an earlier one.
                    val summary = FarmGrowth.summary(line.substring(line.indexOf("рост:")))
                    if (!summary.isNullOrEmpty()) {
                        FarmLeader.lastGrowth[playerId] = Pair(System.currentTimeMillis(), summary)
                    }
                }
            }
        }

        if (playerId.isNotBlank()) {
            for (line in lines) {
                val now = System.currentTimeMillis()
                if (line != null && line.isNotEmpty()) {
                    val idx = line.indexOf("рыбаки:")
                    val fishers = FishingTracker.states
                    // A status match stores groups m and d, or -1 if not numeric, with the time.
                    // An idle match removes the state. Any other text after the marker leaves it
                    // as it is.
                    if (idx >= 0) {
                        val text = line.substring(idx).trim()
                        val match = FishingTracker.statusRegex.find(text)
                        if (match != null) {
                            fishers[playerId] = FishingState(
                                FishingTracker.group(match, "m").toIntOrNull() ?: -1,
                                FishingTracker.group(match, "d").toIntOrNull() ?: -1,
                                now,
                            )
                            continue
                        }
                        if (FishingTracker.idleRegex.containsMatchIn(text)) {
                            fishers.remove(playerId)
                        }
                        continue
                    }
                    // Lines without the marker drop the fishing state when they contain "-> fish
                    // ".
                    if (line.contains("-> fish ")) {
                        fishers.remove(playerId)
                    }
                }
            }
        }

        // One time for the whole batch, so all its lines carry the same stamp.
        val time = LocalDateTime.now()
        val clock = time.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        val shortClock = time.format(DateTimeFormatter.ofPattern("HH:mm"))
        // The raw lines, including nulls, go out with the player key before any stamping.
        logFlow.tryEmit(Pair(player.key, lines))
        val previous = logsByPlayer[player.key] ?: emptyList()
        val stamped = lines.map { "$clock  $it" }
        // Keeps at most the last 1500 stamped lines for each player.
        val allLogs = (previous + stamped).takeLast(1500)
        logsByPlayer[player.key] = allLogs
        var stories = storiesByPlayer[player.key] ?: emptyList()
        for (line in lines) {
            var story: String? = null
            try {
                // A parser failure only makes that line produce no story.
                story = StoryText.parse(line)
            } catch (e: Exception) {
                // Only the first parser failure is written to errors.log.
                if (!errorLogged) {
                    errorLogged = true
                    runCatching {
                        val file = File(container.paths.logDir, "errors.log")
                        file.parentFile?.mkdirs()
                        file.appendText("${LocalDateTime.now()}  story: ${e.javaClass.name}: ${e.message}\n")
                    }
                }
            }
            if (!story.isNullOrEmpty()) {
                val entry = "$shortClock  $story"
                // An entry equal to the last one, with the same minute and text, is not added
                // again. Only the last 80 are kept.
                if (stories.lastOrNull() != entry) {
                    stories = (stories + entry).takeLast(80)
                }
            }
        }
        storiesByPlayer[player.key] = stories
        // Only the selected player's lists are pushed to the screen. Other players' buffers wait
        // until selectPlayer.
        if (player.key == findSelectedPlayer()?.key) {
            logs = allLogs.takeLast(400)
            storyLines = stories
        }
        val stamp = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // Each batch is archived on IO under the player key with a full date stamp.
        withContext(Dispatchers.IO) { LogArchive.append(player.key, stamp, lines) }
    }

    fun selectPlayer(player: GameCharacter) {
        // Stores the key, not playerId, because findSelectedPlayer matches on key.
        selectedPlayerId = player.key
        logs = (logsByPlayer[player.key] ?: emptyList()).takeLast(400)
        storyLines = storiesByPlayer[player.key] ?: emptyList()
    }

    fun runJob(id: String, block: suspend () -> Unit) {
        // A second call with an id already pending is ignored.
        if (pendingJobs.contains(id)) return
        viewModelScope.launch {
            pendingJobs = pendingJobs + id
            try {
                block()
            } finally {
                // Runs on success, failure and cancellation, so the id never stays pending.
                pendingJobs = pendingJobs - id
            }
        }
    }

    fun disconnectAll() {
        overlay = null
        // Tasks are stopped on every call, even when a disconnect is already pending.
        TaskScope.scope.launch { TaskRegistry.stopAll() }
        if (!pendingJobs.contains("disconnect-all")) {
            val connection = Connections.active
            if (connection != null) {
                runCatching { connection.close() }
            }
            showMessage(I18n.tr("Завершаем все сеансы…"))
            if (Connections.connected.value) {
                ConnectionBanner.banner.value = BannerState("", "", true)
            }
            // The block has no receiver, so this is the view model.
            runJob("disconnect-all") { Connections.disconnectAll(this) }
        }
    }

    override fun onCleared() {
        // job is cancelled and the access-check callback is let go here. The poll loops end with viewModelScope.
        job?.cancel()
        job = null
        // The bridge callback is reset only if it is still this model's, so a newer model's
        // callback stays in place.
        if (EngineBridge.onAccessCheck === accessCheckCallback) {
            EngineBridge.onAccessCheck = {}
        }
    }

    // ------------------------------------------------------------------
    // getters / UI-derived helpers
    // ------------------------------------------------------------------

    fun isFarmerShown(): Boolean = farmerVisible && Features.isLocked("ui.farmer")

    fun deviceId(): String = container.identity.deviceId()

    /**
     * Falls back to the first player when the key matches none. Returns null only when there are
     * no players.
     */
    fun findSelectedPlayer(): GameCharacter? = players
        .firstOrNull { p -> p.key == selectedPlayerId }
        ?: players.firstOrNull()

    /**
     * Looked up under the same key as the player, so it is null when that player has no session.
     */
    @get:JvmName("selectedStatusValue") val selectedStatus: GameSession?
        get() = findSelectedPlayer()?.let { statusByPlayer[it.key] }

    // ------------------------------------------------------------------
    // Sections, run-once jobs and requests under the names the screens call
    // ------------------------------------------------------------------

    private val sectionState = mutableStateOf(savedSection())

    /** The shown section; a change is saved in kg_ui/section for the next start. */
    var section: Section
        get() = sectionState.value
        set(value) {
            // The state changes first, then the name is written with apply(), which returns
            // without waiting for the write.
            sectionState.value = value
            getApplication<Application>().getSharedPreferences("kg_ui", Context.MODE_PRIVATE)
                .edit().putString("section", value.name).apply()
        }

    private fun savedSection(): Section {
        val name = getApplication<Application>().getSharedPreferences("kg_ui", Context.MODE_PRIVATE)
            .getString("section", null)
        // An unknown or missing name opens the first tab.
        return Section.values().firstOrNull { it.name == name } ?: Section.TASKS
    }

    fun selectSection(value: Section) {
        section = value
    }

    fun isFarmerMode(): Boolean = farmerVisible

    fun setFarmerMode(value: Boolean) {
        farmerVisible = value
    }

    val storeAccountText = mutableStateOf("")
    val busyKeysState = mutableStateOf<Set<String>>(emptySet())
    val startedScripts: MutableSet<String> = LinkedHashSet()
    val settings: SettingsState get() = settingsStore.value

    fun busyKeys(): Set<String> = busyKeysState.value

    /** Runs block under key unless a job with that key is still running (see runJob). */
    fun runTaskOnce(key: String, block: suspend CoroutineScope.() -> Unit) = runJob(key) { coroutineScope(block) }
    /**
     * These names all call runTaskOnce. coroutineScope there waits for every child the block
     * launches before runJob frees the key.
     */
    fun launchJob(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun launchAction(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun launchKeyed(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun launchTask(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun runTaskExclusive(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun runTask(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    fun startJob(key: String, block: suspend CoroutineScope.() -> Unit) = runTaskOnce(key, block)
    /**
     * These return the same set as pendingJobs, not a copy.
     */
    fun runningJobs(): Set<String> = pendingJobs
    fun activeActions(): Set<String> = pendingJobs

    /**
     * JvmOverloads gives Java callers versions without the defaulted parameters.
     */
    @JvmOverloads
    suspend fun sendRequestDefault(action: String, body: JSONObject = JSONObject(), timeoutSec: Long = 90L): JSONObject =
        post(action, body, timeoutSec)

    /**
     * A null body is sent as an empty object.
     */
    suspend fun sendRequest(path: String, body: JSONObject?): JSONObject = post(path, body ?: JSONObject())
    suspend fun postJson(path: String, body: JSONObject): JSONObject = post(path, body)
    suspend fun request(path: String, body: JSONObject, timeoutSec: Long = 90L): JSONObject = post(path, body, timeoutSec)
    /**
     * With one or two arguments (path and timeout), request is a GET. With a body, it is a POST
     * through post.
     */
    suspend fun request(path: String): JSONObject = fetch(path, 90L)
    /**
     * Does not go through fetch. It throws the error ApiJson.apiError finds in the reply.
     */
    suspend fun fetchJson(path: String, timeoutSec: Long): JSONObject =
        withContext(Dispatchers.IO) { container.api.get(path, timeoutSec) }.also { reply -> ApiJson.apiError(reply)?.let { throw it } }
    suspend fun request(path: String, timeoutSec: Long): JSONObject = fetchJson(path, timeoutSec)
    suspend fun fetchStatus(path: String, timeoutSec: Long): JSONObject = fetch(path, timeoutSec)
    suspend fun getJson(path: String, timeoutSec: Long): JSONObject = fetch(path, timeoutSec)

    /** Reloads the sessions after a start or stop, so the screens show the new state. */
    suspend fun waitForSession() = refreshSessions()
    /**
     * Calls the companion's refreshSessions, the same as waitForSession.
     */
    suspend fun refresh() = refreshSessions()

    /** One poll of the selected player's log and status; full asks for the whole log. */
    suspend fun refreshPlayer(full: Boolean) = pollSelectedPlayer(full)
    /**
     * Runs the full log handling, including wave, growth and fishing updates.
     */
    suspend fun processLogs(player: GameCharacter, lines: List<String?>) = handleLogs(player, lines)

    /** Checks access again, which reconnects once the licence allows it. */
    fun connect() = startAccessCheck()

    /** The selected character's session is up: the work card then needs no session card over the sections. */
    fun isReady(): Boolean = selectedStatus?.isOnline() == true
    /**
     * These read the current state on each call and keep nothing themselves.
     */
    fun getHwid(): String = deviceId()
    fun currentPlayer(): GameCharacter? = findSelectedPlayer()
    fun activeCharacter(): GameCharacter? = findSelectedPlayer()
    fun currentSession(): GameSession? = selectedStatus
    fun activeSession(): GameSession? = selectedStatus
    fun sessions(): Map<String, GameSession> = statusByPlayer
    fun session(): GameSession? = selectedStatus
    fun currentAccount(): GameCharacter? = findSelectedPlayer()
    fun currentCharacter(): GameCharacter? = findSelectedPlayer()
    fun currentLanguage(): String = LanguageRegistry.currentLanguage

    // Kotlin callers read these state values through their Java getter names.
    fun setLoading(value: Boolean) { loading = value }
    fun getSelectedStatus(): GameSession? = selectedStatus
    fun getPendingJobs(): Set<String> = pendingJobs
    // the same state and calls under the names the calculator, licence and war screens use
    fun isBusy(): Boolean = loading
    fun players(): List<GameCharacter> = players
    /**
     * Returns false, and never calls onResult, while loading, as redeemCode does.
     */
    fun submit(code: String, onResult: (String?) -> Unit): Boolean = redeemCode(code, onResult)
    /** The contact form of the access request (report screen). */
    @JvmField val eventChannel = ReportViewModel()
    /** The engine version the update button offers (blank: no engine update to install). */
    @JvmField val engineUpdateVersion = mutableStateOf("")
    /**
     * A getter, so each read returns the current pendingJobs.
     */
    val runningTasks: Set<String> get() = pendingJobs
    fun getPlayers(): List<GameCharacter> = players
    fun getStatusByPlayer(): Map<String, GameSession> = statusByPlayer
    fun getSessions(): Map<String, GameSession> = statusByPlayer
    fun getSelectedPlayer(): GameCharacter? = findSelectedPlayer()
    fun getCharacter(): GameCharacter? = findSelectedPlayer()
    fun getSession(): GameSession? = selectedStatus
    fun getRunningJobs(): Set<String> = pendingJobs
    fun pendingActions(): Set<String> = pendingJobs
    fun pendingCommands(): Set<String> = pendingJobs
    // Farmer mode without the farmer in the licence: the shell shows the licence's packages (PackageScreen).
    fun isFarmerEnabled(): Boolean = farmerVisible && !isFarmerShown()
    /**
     * Returns the device id under this name.
     */
    fun getAccountName(): String = deviceId()
    fun getOwnCode(): String = refCode

    /**
     * The pay link of the wave add-on (product td), after registration ran; registration failures
     * are swallowed, and a link that cannot be built gives the failure's message instead.
     */
    fun sendCaptchaResponseCoroutine(): String {
        runCatching { container.repository.ensureRegistered() }
        return try {
            container.repository.buildPaymentUrl()
        } catch (e: Exception) {
            // Falls back to the exception's toString when it has no message.
            e.message ?: e.toString()
        }
    }

    // The message line of showMessage/showError; an error is shown in the error colour.
    fun statusMessage(): String = errorMessage
    fun getStatusMessage(): String = errorMessage
    fun statusIsError(): Boolean = errorShown
    /**
     * Always the opposite of statusIsError.
     */
    fun isStatusPositive(): Boolean = !errorShown

    companion object {
        /**
         * In the companion so that init and the instance members share one entry point. It only
         * calls SessionStore.refresh.
         */
        suspend fun refreshSessions() {
            SessionStore.refresh()
        }
    }
}

// The screens and jobs name this model ApiClient or KgModel too.
typealias ApiClient = MainViewModel
/**
 * Aliases make no new type: an ApiClient or KgModel is this same view model.
 */
typealias KgModel = MainViewModel
