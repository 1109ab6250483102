package app.farm2

import org.json.JSONObject

/** Порядок событий пакета; mode 3 — по номеру seq, затем по метке ts. */
class EventComparators(val mode: Int) : Comparator<JSONObject> {
  override fun compare(a: JSONObject, b: JSONObject): Int {
    val bySeq = JsonFields.getLong("seq", a).compareTo(JsonFields.getLong("seq", b))
    if (bySeq != 0) return bySeq
    return JsonFields.string("ts", a).compareTo(JsonFields.string("ts", b))
  }
}
