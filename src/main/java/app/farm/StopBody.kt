package app.farm

import org.json.JSONArray
import org.json.JSONObject

/** One stop request of a session: the squads to stop and whether they are sent home. */
class StopBody(val squads: List<Int>, val recall: Boolean) {
  fun toJson(): JSONObject = JSONObject().put("squads", JSONArray(squads)).put("recall", recall)
}
