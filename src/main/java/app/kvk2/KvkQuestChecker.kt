/*
 * Tracks, per account key, whether a character's farm_slots.json enables exp_claim_quests, and
 * uses that flag to ask a live session to run the kvk_fire_daily script in quest mode. execute is
 * the entry point: it reads the flag through hasExpedition, which sits behind two caches over
 * canClaimExpQuests, and then dispatches through dispatchKvkFire at most once every ten minutes.
 * Progress goes to stateFlow as Status values and the flag goes to characterFlow, both keyed by
 * account key.
 */
package app.kvk2

import app.autopilot.AutopilotHub
import app.autopilot.SessionAction
import app.bootstrap.AppComponents
import app.groot.ScriptRunner
import app.license.Entitlements
import app.license.GameCharacter
import app.license.GameSession
import app.license.PlayerStore
import app.resources.LanguageRegistry
import app.roster.ListUpdateProcessor
import app.security.VaultManager
import app.security.sendRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

object KvkQuestChecker : SessionAction {

    val stateFlow = MutableStateFlow<Map<String, Status>>(emptyMap())
    val states: StateFlow<Map<String, Status>> = stateFlow.asStateFlow()

    @JvmField
    val characterFlow = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val flags: StateFlow<Map<String, Boolean>> = characterFlow.asStateFlow()

    @JvmField
    val lastCheckTimes = ConcurrentHashMap<String, Long>()
    @JvmField
    val resultCache = ConcurrentHashMap<String, Boolean>()
    @JvmField
    val overrides = ConcurrentHashMap<String, Long>()
    @JvmField
    val nextRunTimes = ConcurrentHashMap<String, Long>()
    /**
     * add returning false stops a second concurrent request for the same key.
     */
    private val inFlight: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val castleOnKvkCache = ConcurrentHashMap<String, Boolean>()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun readCastleOnKvk(session: GameSession): Boolean? {
        val raw = session.raw
        return if (raw.has("castle_on_kvk") && !raw.isNull("castle_on_kvk")) {
            readJsonFlag("castle_on_kvk", raw)
        } else {
            castleOnKvkCache[session.accountKey()]
        }
    }

    @JvmStatic
    fun isCastleOnKvk(session: GameSession): Boolean {
        val raw = session.raw
        return if (raw.has("castle_on_kvk")) {
            readJsonFlag("castle_on_kvk", raw)
        } else {
            castleOnKvkCache[session.accountKey()] ?: false
        }
    }

    /**
     * Answers from resultCache, then from characterFlow if the last disk read is under 60 seconds
     * old, and only then reads the file. Example: a read at t=0 storing true lets a call at
     * t=59_999 return true without I/O, while t=60_000 reads again.
     */
    fun hasExpedition(files: PlayerStore, character: GameCharacter): Boolean {
        val key = character.accountKey()
        val cachedResult = resultCache[key]
        if (cachedResult != null) {
            return cachedResult
        }

        val now = System.currentTimeMillis()
        val cachedFlag = characterFlow.value[key]
        val lastCheck = lastCheckTimes[key] ?: 0L

        if (cachedFlag != null && now - lastCheck < 60_000L) {
            return cachedFlag
        }

        val fresh = canClaimExpQuests(files, character.email, character.playerId)

        // A resultCache entry placed during the read wins over the fresh value, and the timestamp
        // and flow stay untouched.
        if (resultCache.containsKey(key)) {
            return resultCache[key] ?: fresh
        }

        lastCheckTimes[key] = now
        if (cachedFlag != fresh) {
            characterFlow.update { it + (key to fresh) }
        }
        return fresh
    }

    /** Forgets the cached expedition flag of character and reads it again from its farm_slots.json. */
    @JvmStatic
    fun refresh(files: PlayerStore, character: GameCharacter): Boolean {
        val key = character.accountKey()
        resultCache.remove(key)
        lastCheckTimes.remove(key)
        return hasExpedition(files, character)
    }

    fun canClaimExpQuests(files: PlayerStore, email: String, playerId: String): Boolean {
        if (app.kvk.StringUtils.hasBlankField(email, "email", playerId, "playerId", playerId)) {
            return false
        }
        // A failed or missing read becomes null and so false; I/O errors never reach callers.
        val slots = runCatching { files.readPlayerJson(email, playerId, "farm_slots.json") }.getOrNull()
        if (slots != null) {
            return readJsonFlag("exp_claim_quests", slots)
        }
        return false
    }

    @JvmStatic
    fun setStatus(key: String, status: Status) {
        stateFlow.update { it + (key to status) }
    }

    override val key: String
        get() = "kvk_quests"

    override suspend fun execute(vault: VaultManager) {
        val character = vault.store as GameCharacter
        val name = character.accountKey()
        val components = vault.owner as AppComponents
        val files = components.charCache
        val active = hasExpedition(files, character)
        if (!active) {
            nextRunTimes.remove(name)
            return
        }
        val now = System.currentTimeMillis()
        val deadline = nextRunTimes[name]
        // The first active sighting only arms the timer. With now=0 the deadline is 600_000, a
        // call at 300_000 returns, and a call at 600_000 dispatches and moves it to 1_200_000.
        if (deadline == null) {
            nextRunTimes[name] = now + 10 * 60 * 1000L
            if (stateFlow.value[name] == null) {
                setStatus(name, Status(SessionState.ON_IDLE, ""))
            }
            return
        }
        if (now < deadline) return
        // Rescheduled before dispatching, so an early return or failure still waits ten minutes.
        nextRunTimes[name] = now + 10 * 60 * 1000L
        dispatchKvkFire(components, character, vault.state as GameSession?)
    }

    suspend fun dispatchKvkFire(components: AppComponents, character: GameCharacter, session: GameSession?) {
        val key = character.accountKey()
        val alive = (session != null) && ScriptRunner.isSessionAlive(session, System.currentTimeMillis())
        // A missing or disconnected session, or a castle not on KVK, gives WAIT_KVK; a running
        // script gives WAIT_GROOT; null lets the request go out.
        val waitState: SessionState? = if (session == null || !session.connected || session.id.isBlank()) {
            SessionState.WAIT_KVK
        } else if (!isCastleOnKvk(session)) {
            SessionState.WAIT_KVK
        } else if (alive) {
            SessionState.WAIT_GROOT
        } else {
            null
        }
        if (waitState != null || session == null) {
            setStatus(key, Status(waitState ?: SessionState.WAIT_KVK, ""))
            return
        }
        val denial = Entitlements.getScriptDenialMessage("kvk_fire_daily")
        if (denial.length > 0) {
            setStatus(key, Status(SessionState.DENY, denial))
            return
        }
        // Returns without a status change when this script is already the session's oneshot.
        if ((session as GameSession).oneshot == "kvk_fire_daily") return
        if (!inFlight.add(key)) return
        try {
            setStatus(key, Status(SessionState.CHECKING, ""))
            val vault = VaultManager(components, character, session as GameSession)
            val s = vault.sendRequest(
                "kvk_fire_daily",
                JSONObject()
                    .put("mode", "quests")
            ) as String
            // An empty reply means accepted; any other text is shown as the error.
            if (s.length > 0) {
                setStatus(key, Status(SessionState.ERROR, s))
            } else {
                setStatus(key, Status(SessionState.STARTED, ""))
                AutopilotHub.appendLog(
                    character.name,
                    LanguageRegistry.translate("\u043e\u0433\u043d\u0435\u043d\u043d\u0430\u044f \u044d\u043a\u0441\u043f\u0435\u0434\u0438\u0446\u0438\u044f: \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0437\u0430\u0434\u0430\u043d\u0438\u0439")
                )
            }
        } finally {
            inFlight.remove(key)
        }
    }

    // Writes the expected flag to farm_slots.json and re-reads it, up to 7 attempts.
    suspend fun waitForExpedition(files: PlayerStore, email: String, playerId: String, expected: Boolean, timeoutMs: Long, cancelled: () -> Boolean, onTick: () -> Unit): Boolean {
        for (i in 0 until 7) {
            if (!cancelled()) return false
            val updated = runCatching { files.updatePlayerJson(email, playerId, "farm_slots.json", ListUpdateProcessor(cancelled, expected, 2)) }
            val ok = updated.getOrDefault(false)
            if (ok) {
                val current = canClaimExpQuests(files, email, playerId)
                if (current == expected) return true
            }
            // No delay follows the seventh attempt, so waiting totals at most six timeoutMs
            // periods, 3_000 ms for timeoutMs=500; onTick fires once, after the first failed
            // attempt.
            if (i == 6) break
            if (i == 0) onTick()
            delay(timeoutMs)
        }
        return false
    }
}
