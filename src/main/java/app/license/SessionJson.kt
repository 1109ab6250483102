package app.license

import org.json.JSONObject

/** Reads the session a status reply names. */
object SessionJson {
    /** The reply's "session" object, or the reply itself when it has none. */
    @JvmStatic
    fun parse(reply: JSONObject): GameSession = GameSession(reply.optJSONObject("session") ?: reply)
}
