package app.license

import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Client of the engine API that the local bridge (app/bridge/ServerConnector) serves on
 * 127.0.0.1:8766. Every request carries the bridge secret in the X-KgAi-Local header.
 * Replies are returned as JSON, "ok": false included; a request that gets no JSON reply throws
 * ApiException. submitAction, startSession and stopSession also throw BusyStateException when the
 * engine refuses.
 */
class SessionApiClient @JvmOverloads constructor(
    private val secret: String,
    private val baseUrl: String = SERVER_BASE_URL,
) {
    private val http = OkHttpClient()

    /** POST with a JSON body; timeoutSec 0 waits without limit. */
    fun post(timeoutSec: Long, path: String, body: JSONObject): JSONObject {
        // A session the app disconnects itself is remembered, so the restorer does not take it for a dropped one.
        Regex("/sessions/([^/?]+)/disconnect").matchEntire(path)?.let { m ->
            synchronized(seenSessionIds) { seenSessionIds.add(URLDecoder.decode(m.groupValues[1], "UTF-8")) }
        }
        val reply = json(call(timeoutSec, path, body))
        // A session was connected, started or stopped: the hook refreshes the session list.
        if (path.startsWith("/connect") || path.startsWith("/sessions")) {
            hooks.supplier?.invoke()
        }
        return reply
    }

    fun request(timeoutSec: Long, path: String, body: JSONObject): JSONObject = post(timeoutSec, path, body)

    fun postJson(timeoutSec: Long, path: String, body: JSONObject): JSONObject = post(timeoutSec, path, body)

    fun get(path: String, timeoutSec: Long): JSONObject = json(call(timeoutSec, path, null))

    fun get2(path: String, timeoutSec: Long): JSONObject = get(path, timeoutSec)

    fun getJson(path: String, timeoutSec: Long): JSONObject = get(path, timeoutSec)

    fun request(path: String, timeoutSec: Long): JSONObject = get(path, timeoutSec)

    fun fetch(path: String, timeoutSec: Long): JSONObject = get(path, timeoutSec)

    /** The reply text of a GET; a reply other than 2xx throws. */
    fun getRaw(path: String, timeoutSec: Long): String {
        val (code, text) = call(timeoutSec, path, null)
        if (code !in 200..299) throw ApiException(code, 0, "HTTP $code", "", code >= 500)
        return text
    }

    /** POST that throws BusyStateException when the engine answers "ok": false. */
    fun submitAction(path: String, body: JSONObject): JSONObject {
        val reply = post(90L, path, body)
        if (!reply.optBoolean("ok", true)) {
            val code = text(reply, "code")
            val message = text(reply, "error").ifEmpty { text(reply, "detail") }.ifEmpty { code }
            throw BusyStateException(message, code, text(reply, "busy_with"), text(reply, "busy_name"))
        }
        return reply
    }

    fun startSession(script: String, options: JSONObject, sessionId: String): JSONObject =
        submitAction("/sessions/$sessionId/start", JSONObject().put("script", script).put("options", options))

    /** recall is always false, so the squads stay where they are. */
    fun stopSession(sessionId: String, script: String): JSONObject =
        submitAction("/sessions/$sessionId/stop", JSONObject().put("script", script).put("recall", false))

    // The status code and reply text; a failed connection throws ApiException.
    private fun call(timeoutSec: Long, path: String, body: JSONObject?): Pair<Int, String> {
        val builder = Request.Builder().url(baseUrl + path).header("X-KgAi-Local", secret)
        if (body != null) builder.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        val client = http.newBuilder().callTimeout(timeoutSec, TimeUnit.SECONDS).readTimeout(timeoutSec, TimeUnit.SECONDS).build()
        try {
            client.newCall(builder.build()).execute().use { response ->
                return Pair(response.code, response.body?.string() ?: "")
            }
        } catch (e: IOException) {
            throw ApiException(0, 0, e.message ?: e.javaClass.simpleName, "", true)
        }
    }

    // An empty reply reads as {}.
    private fun json(reply: Pair<Int, String>): JSONObject {
        val (code, text) = reply
        return try {
            if (text.isBlank()) JSONObject() else JSONObject(text)
        } catch (e: JSONException) {
            throw ApiException(code, 0, "HTTP $code", "", code >= 500)
        }
    }

    /** Called after requests that change sessions. */
    class Hooks {
        @JvmField
        var supplier: Function0<*>? = null
    }

    companion object {
        const val SERVER_BASE_URL = "http://127.0.0.1:8766"

        /** URLEncoder writes a space as "+"; query values want "%20". */
        @JvmField
        val disconnectPattern = app.text.RegexPattern("\\+")
        @JvmField
        val PATTERN = disconnectPattern
        @JvmField
        val pathPattern = disconnectPattern

        /** Session ids the app has disconnected itself; guarded by the set itself. */
        @JvmField
        val seenSessionIds = HashSet<String>()

        @JvmField
        val hooks = Hooks()

        @JvmStatic
        fun urlEncode(value: String): String = disconnectPattern.regex.replace(URLEncoder.encode(value, "UTF-8"), "%20")

        @JvmStatic
        fun disconnectPattern(value: String): String = urlEncode(value)

        private fun text(json: JSONObject, key: String): String {
            val value = json.opt(key)
            return if (value == null || value == JSONObject.NULL) "" else value.toString()
        }
    }
}
