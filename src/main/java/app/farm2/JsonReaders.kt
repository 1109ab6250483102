package app.farm2

import app.core.JsonTools
import org.json.JSONObject

// The JSON readers of JsonTools under the names the farm's Kotlin files call.

/** The value under [key] as text; missing or null gives "". */
fun jsonString(key: String, json: JSONObject): String = JsonTools.string(key, json)

/** A boolean, a non-zero number, or the text "true"/"1" under [key]. */
fun jsonBoolean(key: String, json: JSONObject): Boolean = JsonTools.getBoolean(key, json)
