package app.farm

import org.json.JSONArray
import org.json.JSONObject

/** The objects of a JSON array in order; entries that are not objects are skipped, a missing array gives an empty list. */
fun JSONArray?.toJsonObjectList(): List<JSONObject> {
    if (this == null) return emptyList()
    val out = ArrayList<JSONObject>(length())
    for (i in 0 until length()) {
        optJSONObject(i)?.let { out.add(it) }
    }
    return out
}
