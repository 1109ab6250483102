package app.farm2

import app.core.JsonTools
import org.json.JSONObject

// The JSON readers of JsonTools under the names the farm's Kotlin files call.

/** The value under [key] as text; missing or null gives "". */
fun jsonString(key: String, json: JSONObject): String = JsonTools.string(key, json)

/** A boolean, a non-zero number, or the text "true"/"1" under [key]. */
fun jsonBoolean(key: String, json: JSONObject): Boolean = JsonTools.getBoolean(key, json)

fun jsonBool(key: String, json: JSONObject): Boolean = JsonTools.getBoolean(key, json)

/** A number or numeric text under [key] as an int; anything else gives 0. */
fun jsonInt(key: String, json: JSONObject): Int = JsonTools.getInt(key, json)

fun jsonLong(key: String, json: JSONObject): Long = JsonTools.getLong(key, json)

/** The objects of the array under [key]; other entries are skipped. */
fun jsonList(key: String, json: JSONObject): List<JSONObject> = JsonTools.getList(key, json)
