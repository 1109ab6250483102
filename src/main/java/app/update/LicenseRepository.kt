package app.update

import app.bootstrap.AppComponents
import app.license.GameCharacter
import app.license.GameSession
import app.state.SessionStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The engine's sessions and the characters of the mail accounts, for the screens and jobs.
 * The object is also the scope its refresh loop (EngineLoopJob) runs in.
 */
object LicenseRepository : CoroutineScope {
    @JvmField
    val scope: k2.c_2 = f2.z_2.a(SupervisorJob() + Dispatchers.IO)

    // the scope under the name the check reads
    @JvmField
    val lock: k2.c_2 = scope

    override val coroutineContext: CoroutineContext
        get() = scope.context

    lateinit var core: AppComponents

    @JvmField
    @Volatile
    var job: f2.h0_2? = null

    /** Gets each /sessions reply, so the restorer can see which sessions went away. */
    @JvmField
    @Volatile
    var handler: ((Any?) -> Any?)? = null

    /** Held while the character list is fetched, merged and saved. */
    @JvmField
    val mutex = Mutex()

    /** The sessions by the key of their character (the session store's flow). */
    @JvmField
    val sessionsByKey: MutableStateFlow<Map<String, GameSession>> = SessionStore.state

    @JvmField
    val gameSessions = sessionsByKey

    @JvmField
    val sessionStore = SessionStore

    @JvmField
    val sessions = i2.r_2(sessionsByKey as i2.H_2)

    @JvmField
    val sessionsState = sessions

    /** The characters of all mail accounts, as the engine's /accounts list gives them. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val account: MutableStateFlow<List<GameCharacter>> =
        i2.x_2.b(emptyList<GameCharacter>()) as MutableStateFlow<List<GameCharacter>>

    @JvmField
    val characters = account

    @JvmField
    val players = i2.r_2(account as i2.H_2)

    @JvmStatic
    fun getSession(key: String): GameSession? = sessionsByKey.value[key]

    @JvmStatic
    fun findSession(key: String): GameSession? = getSession(key)

    /** Reloads the sessions, then the characters; a failed request throws. */
    @JvmStatic
    suspend fun refresh() {
        val reply = withContext(Dispatchers.IO) { core.api.get("/sessions", 30L) }
        val array = reply.optJSONArray("sessions")
        if (array != null) {
            val map = LinkedHashMap<String, GameSession>()
            for (i in 0 until array.length()) {
                val json = array.optJSONObject(i) ?: continue
                val session = GameSession(json)
                map[session.ownerKey()] = session
            }
            sessionsByKey.value = map
        }
        handler?.invoke(reply)
        AccountSyncCoroutine.run()
    }

    /** One pass of the refresh loop; its failure is returned, not thrown. */
    @JvmStatic
    @JvmName("check")
    suspend fun check(): Result<Unit> = runCatching { refresh() }
}
