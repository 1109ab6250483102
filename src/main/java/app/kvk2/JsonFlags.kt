package app.kvk2

import org.json.JSONObject

/**
 * The flag under [key]: a boolean as it is, a number when not 0, a text when it is "1", "true",
 * "yes" or "on" (any case). Missing or null is false.
 */
fun readJsonFlag(key: String, json: JSONObject): Boolean =
    when (val value = json.opt(key)) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        is String -> value.trim().lowercase() in setOf("1", "true", "yes", "on")
        else -> false
    }
