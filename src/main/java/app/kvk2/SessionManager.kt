package app.kvk2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.license.SessionApiClient
import app.resources.LanguageRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The KvK map session: which character's session the live map is attached to, the latest map
 * snapshot, and the status line the map screens show.
 */
object SessionManager {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The latest map snapshot; null until the first reply. */
    @JvmField val sessionState: MutableState<KvkMapSnapshot?> = mutableStateOf(null)
    @JvmField val statusState: MutableState<String> = mutableStateOf("")
    @JvmField val errorText: MutableState<String> = mutableStateOf("")
    /** The last listen was skipped by the server: only the limited map is watched. */
    @JvmField val listeningState: MutableState<Boolean> = mutableStateOf(false)
    /** An attach is under way. */
    @JvmField val detachedFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isSyncing: MutableState<Boolean> = mutableStateOf(false)

    private val sessionIdState: MutableState<String> = mutableStateOf("")
    private val labelState: MutableState<String> = mutableStateOf("")
    private val mapEnabledState: MutableState<Boolean> = mutableStateOf(false)
    private val followingState: MutableState<Boolean> = mutableStateOf(false)
    private val restoringState: MutableState<Boolean> = mutableStateOf(false)
    private val autoState: MutableState<Boolean> = mutableStateOf(false)

    /** Bumped on every attach; a listen started under an older value drops its result. */
    @JvmField var sessionSeq = 0
    @JvmField var attemptCount = 0
    @JvmField var lastUpdateMillis = 0L
    /** The session the map was attached to before the current attach. */
    @JvmField var detachedSessionId = ""
    /** The character to attach to once the map section opens again. */
    @JvmField var pendingAccountKey: String? = null
    @JvmField var pendingName: String? = null
    @JvmField var loadingFlag = false
    @JvmField var syncPending = false
    @JvmField var startupDone = false

    val snapshot: KvkMapSnapshot?
        @JvmName("snapshotValue") get() = sessionState.value

    @JvmStatic fun getSnapshot(): KvkMapSnapshot? = sessionState.value

    @JvmStatic fun currentSnapshot(): KvkMapSnapshot? = sessionState.value

    /** The attached session id, or the one the server reports listening when none is set here. */
    val sessionKey: String
        @JvmStatic get() = sessionIdState.value.ifEmpty { sessionState.value?.sessionId.orEmpty() }

    @JvmStatic fun getSessionId(): String = sessionIdState.value

    @JvmStatic fun setSessionId(id: String) {
        sessionIdState.value = id
    }

    @JvmStatic fun getLabel(): String = labelState.value

    @JvmStatic fun setLabel(label: String) {
        labelState.value = label
    }

    @JvmStatic fun setSessionLabel(label: String) = setLabel(label)

    @JvmStatic fun setStatus(status: String) {
        statusState.value = status
    }

    @JvmStatic fun post(status: String) = setStatus(status)

    @JvmStatic fun isMapEnabled(): Boolean = mapEnabledState.value

    @JvmStatic fun setMapEnabled(enabled: Boolean) {
        mapEnabledState.value = enabled
    }

    @JvmStatic fun isFollowing(): Boolean = followingState.value

    @JvmStatic fun setFollowing(following: Boolean) {
        followingState.value = following
    }

    @JvmStatic fun setSyncing(syncing: Boolean) {
        isSyncing.value = syncing
    }

    @JvmStatic fun setRestoring(restoring: Boolean) {
        restoringState.value = restoring
    }

    @JvmStatic fun isDetached(): Boolean = detachedFlag.value

    /** The map is attached to a session of ours and the server listens on it. */
    @JvmStatic fun isOwnedSession(): Boolean {
        val id = sessionIdState.value
        if (id.isEmpty() || !mapEnabledState.value) return false
        val snap = sessionState.value ?: return true
        return snap.sessionId.isEmpty() || snap.sessionId == id
    }

    @JvmStatic fun hasActiveSession(): Boolean = sessionIdState.value.isNotEmpty()

    @JvmStatic fun isSessionActive(): Boolean = sessionKey.isNotEmpty()

    @JvmStatic fun isLimited(): Boolean = listeningState.value

    @JvmStatic fun isAutoFallback(): Boolean = autoState.value

    /** The attached character's name: the label, else the name the lookup gives for the snapshot's player. */
    @JvmStatic fun resolveName(lookup: Function1<Any?, Any?>): String {
        val label = labelState.value
        if (label.isNotEmpty()) return label
        val pid = sessionState.value?.playerId.orEmpty()
        if (pid.isEmpty()) return ""
        return lookup(pid) as? String ?: ""
    }

    @JvmStatic fun clearPending() {
        pendingAccountKey = null
        pendingName = null
    }

    /** Forgets the earlier session and the retry count. */
    @JvmStatic fun clearIds() {
        detachedSessionId = ""
        attemptCount = 0
    }

    /** Takes a snapshot parsed from a listen reply. */
    @JvmStatic fun reconcile(parsed: KvkMapSnapshot?) {
        if (parsed != null) sessionState.value = parsed
        lastUpdateMillis = System.currentTimeMillis()
    }

    /** Detaches the map listener of the session; the server's reply, or null when the request failed. */
    @JvmStatic fun stopListening(client: SessionApiClient, sessionId: String): JSONObject? {
        if (sessionId.isEmpty()) return null
        return runCatching {
            client.post(20L, "/kvk/map/listen", JSONObject().put("session_id", sessionId).put("attach", false))
        }.getOrNull()
    }

    /** Fetches the map and stores the new snapshot; a snapshot with the event off clears the session. */
    @JvmStatic suspend fun refreshSession(client: SessionApiClient?, syncActions: Boolean) {
        val api = client ?: return
        val previous = sessionState.value
        val gen = previous?.gen ?: 0
        @Suppress("UNCHECKED_CAST")
        val reply = withContext(Dispatchers.IO) {
            runCatching { KvkMapFetcher(api, gen, previous, null).invokeSuspend(Unit) as Pair<String, Pair<JSONObject, KvkMapSnapshot?>?> }
                .getOrElse { Pair(it.message ?: LanguageRegistry.translate("Ошибка"), null) }
        }
        errorText.value = reply.first
        val snap = reply.second?.second ?: return
        sessionState.value = snap
        lastUpdateMillis = System.currentTimeMillis()
        attemptCount = 0
        if (!snap.eventOn || syncActions) {
            StateNotifier(snap, api, null).l(Unit)
        }
    }

    /** Attaches the map to the session (a listen of its own, not a user's attach when auto). */
    @JvmStatic fun startSession(client: SessionApiClient, sessionId: String, label: String, auto: Boolean) {
        val previousId = sessionIdState.value
        setSessionId(sessionId)
        setLabel(label)
        errorText.value = ""
        autoState.value = auto
        detachedSessionId = if (previousId.isNotEmpty() && previousId != sessionId) previousId else ""
        lastUpdateMillis = System.currentTimeMillis()
        attemptCount = 0
        sessionSeq++
        val seq = sessionSeq
        setRestoring(true)
        scope.launch { KvkMapListenCoroutine(previousId, sessionId, client, seq, auto, null).l(Unit) }
    }

    /** Asks the server to watch the territory map through this session, without attaching the live map. */
    @JvmStatic fun listen(client: SessionApiClient, sessionId: String, attached: Boolean) {
        scope.launch { mapListener(sessionId, attached, client) }
    }

    /**
     * Detaches the map from its session. The server may keep the listener for a running task; then
     * the session stays and the status says why. message, when given, becomes the status line.
     */
    @JvmStatic fun switchSession(client: SessionApiClient, message: String?, sync: Boolean) {
        val id = sessionIdState.value
        val label = labelState.value
        val mapEnabled = mapEnabledState.value
        sessionSeq++
        val seq = sessionSeq
        setSessionId("")
        setLabel("")
        setMapEnabled(false)
        setFollowing(false)
        detachedFlag.value = false
        autoState.value = false
        if (message != null) setStatus(message)
        scope.launch { BusyStateSync(client, id, sync, seq, label, mapEnabled, null).invokeSuspend(Unit) }
    }

    @JvmStatic fun closeSession(manager: SessionManager, client: SessionApiClient, defaults: Int) =
        manager.switchSession(client, null, false)

    @JvmStatic fun setStatusCode(manager: SessionManager, client: SessionApiClient, defaults: Int) =
        manager.switchSession(client, null, false)
}
