package app.json

import app.core.JsonTools
import org.json.JSONObject

// The lenient JSON readers of JsonTools as top-level functions, called as (key, object). A null
// object, a missing key and a JSON null read as null, "", 0 or false.

/** The value under [key], or null when it is missing or JSON null. */
fun jsonValue(key: String, json: JSONObject?): Any? = JsonTools.optValue(key, json)

/** The value under [key] as text; 42 gives "42". */
fun jsonString(key: String, json: JSONObject?): String = JsonTools.string(key, json)

/** A boolean, a non-zero number, or the text "true"/"1" under [key]. */
fun jsonBoolean(key: String, json: JSONObject?): Boolean = JsonTools.getBoolean(key, json)

/** A number or numeric text under [key] as a long; anything else 0. */
fun jsonLong(key: String, json: JSONObject?): Long = JsonTools.getLong(key, json)

/** The object under [key], or null when it is no object. */
fun jsonObject(key: String, json: JSONObject?): JSONObject? = JsonTools.optObject(key, json)

/** A number or numeric text as an int; null and anything else give 0. */
fun toIntOrZero(value: Any?): Int = JsonTools.toInt(value)
