package app.license

import org.json.JSONObject

/** The last requests posted to the engine, newest last, for error reports. */
object RequestLog {
    private const val LIMIT = 50
    private val entries = ArrayDeque<String>()

    @JvmStatic
    fun record(action: String, body: JSONObject) {
        synchronized(entries) {
            entries.addLast(System.currentTimeMillis().toString() + " " + action + " " + body)
            while (entries.size > LIMIT) entries.removeFirst()
        }
    }

    @JvmStatic
    fun lines(): List<String> = synchronized(entries) { entries.toList() }
}
