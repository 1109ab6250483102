package app.license

import org.json.JSONObject

/** Reads the engine API's JSON replies. */
object ApiJson {
    /** The refusal a reply with "ok": false carries (its message, code and busy task), or null for a good reply. */
    @JvmStatic
    fun error(reply: JSONObject): BusyStateException? = ServerResponses.parseBusy(reply)

    /** The same refusal as an ApiException whose message is the reply's raw error, for the callers that catch that. */
    @JvmStatic
    fun apiError(reply: JSONObject): ApiException? {
        if (reply.optBoolean("ok", true)) return null
        val code = text(reply, "code")
        val message = text(reply, "error").ifEmpty { text(reply, "detail") }.ifEmpty { code }
        return ApiException(reply.optInt("status", 0), 4, message, code.ifEmpty { message }, false)
    }

    /** The strings of the reply's array under key, null for JSON null; empty when there is none. */
    @JvmStatic
    fun stringList(key: String, reply: JSONObject): List<String?> {
        val array = reply.optJSONArray(key) ?: return emptyList()
        val list = ArrayList<String?>(array.length())
        for (i in 0 until array.length()) {
            list.add(if (array.isNull(i)) null else array.opt(i).toString())
        }
        return list
    }

    private fun text(json: JSONObject, key: String): String {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL) "" else value.toString()
    }
}
