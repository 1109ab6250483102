package app.farm2

import org.json.JSONObject

/** Состояние одного бота из снимка targets_state. */
class StatusEntry(val id: String) {
  var status = ""
  // Когда бот вошёл в текущее состояние.
  var since = 0L
  // Когда бот начал работать; 0 — не работает.
  var started = 0L
  var name = ""
  var script = ""
  var scriptSince = 0L
  // Отметка since, как её прислал движок.
  var reportedSince = ""
  var result = ""
  var waitCode = ""
  var waitParams: JSONObject? = null
}
