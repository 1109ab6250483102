package app.license

import org.json.JSONObject

/** The first of [keys] that holds a non-blank value, as text; "" when none does. */
fun JSONObject.firstString(vararg keys: String): String = ServerResponses.firstString(this, *keys)
