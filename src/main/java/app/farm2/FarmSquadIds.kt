package app.farm2

import org.json.JSONObject

/** Squad numbers a session lists as farming ("farm_squads"); none for a missing session. */
fun farmSquadIds(session: JSONObject?): List<Int> {
  val array = session?.optJSONArray("farm_squads") ?: return emptyList()
  return (0 until array.length()).map { array.optInt(it) }.filter { it > 0 }
}
