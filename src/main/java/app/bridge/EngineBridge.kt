package app.bridge

import app.license.SessionApiClient
import org.json.JSONObject

/**
 * The view model's access to the engine API that the local bridge serves on 127.0.0.1:8766.
 * Requests go through the session client the components build; token is the bridge secret.
 */
class EngineBridge(
    private val client: () -> SessionApiClient,
    private val secret: () -> String?,
) {

    init {
        // One bridge per application: the jobs without a view model reach the engine through it.
        current = this
    }

    /** The bridge secret, or null while there is none. */
    fun token(): String? = secret()?.takeIf { it.isNotBlank() }

    fun post(path: String, body: JSONObject, timeoutSec: Long): JSONObject = client().post(timeoutSec, path, body)

    fun get(path: String, timeoutSec: Long): JSONObject = client().get(path, timeoutSec)

    /** The session's state with the log lines after seq; full asks for the whole log. */
    fun status(sessionId: String, seq: Int, full: Boolean): JSONObject =
        get("/sessions/" + SessionApiClient.urlEncode(sessionId) + "?after=" + seq + if (full) "&full=1" else "", 30L)

    /** The session's log lines after seq. */
    fun logs(sessionId: String, seq: Int): JSONObject =
        get("/sessions/" + SessionApiClient.urlEncode(sessionId) + "/logs?after=" + seq, 30L)

    companion object {
        /** The bridge built last, null before the components are built. */
        @JvmField
        @Volatile
        var current: EngineBridge? = null

        /** Called when the bridge asks for the licence to be checked again. */
        @JvmField
        @Volatile
        var onAccessCheck: (() -> Unit)? = null
    }
}
