package app.dashboard

import app.autopilot.ContentSupplier
import app.bridge.RemoteClient
import app.license.HttpConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

/**
 * A signed POST to the remote-control API (RemoteClient): account_id and hwid of the body are
 * signed along with it. The reply's JSON is returned, or { ok: false, error } when it has none.
 */
class PostSessionRequestAction(
    private val path: String,
    private val body: JSONObject,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject {
        val client = remoteClient ?: return RemoteController.errorResponse("нет ключа устройства")
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        val acc = body.optString("account_id")
        val h = body.optString("hwid")
        val nonce = synchronized(client.lock) { client.lastNonce }
        var reply = client.postSigned(HttpConfig.httpClient, path, bytes, acc, h, HttpConfig.userAgent, HttpConfig.jsonType, nonce)
        // Every reply may hand out the nonce the next signed request uses.
        if (reply.nonce.isNotEmpty()) synchronized(client.lock) { client.lastNonce = reply.nonce }
        // A refused request that brought a new nonce is sent once more, signed with it.
        if (reply.code == 401 && reply.nonce.isNotEmpty() && reply.nonce != nonce) {
            reply = client.postSigned(HttpConfig.httpClient, path, bytes, acc, h, HttpConfig.userAgent, HttpConfig.jsonType, reply.nonce)
            if (reply.nonce.isNotEmpty()) synchronized(client.lock) { client.lastNonce = reply.nonce }
        }
        if (reply.text.isBlank()) {
            return if (reply.code in 200..299) JSONObject().put("ok", true) else RemoteController.errorResponse("HTTP ${reply.code}")
        }
        return try {
            JSONObject(reply.text)
        } catch (e: JSONException) {
            RemoteController.errorResponse("HTTP ${reply.code}")
        }
    }

    companion object {
        /** Built once; null without a device key. */
        val remoteClient: RemoteClient? by lazy { ContentSupplier(8).invoke() as RemoteClient? }
    }
}
