package app.farm2

import app.text.RegexPattern
import org.json.JSONObject

/** Журнал пакета: события, снимок состояний ботов, итоги и отметки молчания движка. */
class StatusReport {
  // События журнала в порядке поступления.
  val events = ArrayList<LogEntry>()
  // Ключи событий без номера, уже попавших в журнал.
  val seenKeys = HashSet<String>()
  var lastSeq = 0L
  var eventsChanged = false
  var currentStatus = ""
  var endStatus = ""
  var active = false
  // Последнее состояние каждого бота по id.
  val snapshot = LinkedHashMap<String, StatusEntry>()
  var fullSnapshot = false
  val notes = ArrayList<String>()
  val botIds = LinkedHashSet<String>()
  val scriptIds = LinkedHashSet<String>()
  var silenceSince = 0L
  var silenceWarned = false
  var runSquad = "all"
  val clockSkew = ClockSkew()
  var status = ""
  var results: List<JSONObject> = emptyList()
  // Сколько раз персонажа пакета уже поднимали после выпадения.
  val rescueCounts = HashMap<String, Int>()

  fun addEvent(entry: LogEntry) {
    events.add(entry)
  }

  // Событие самого пульта: код хранится как есть, время уже готово к показу.
  fun emitWarEvent(code: String, level: String, text: String, ts: String, params: JSONObject?) {
    addEvent(LogEntry(ts, "", "", "", level, code, params, text, true, false, 0))
  }

  // Строка итога для статуса; пусто — статус не меняется.
  fun statusMessage(): String? = if (endStatus.isEmpty()) null else endStatus

  // The engine's current status line of the batch; null before the first one.
  fun current(): String? = currentStatus.ifEmpty { null }

  // Итог пакета по строкам результатов: имя, статус и ошибка, если была.
  fun buildReport(): String {
    val sb = StringBuilder()
    if (status.isNotEmpty()) sb.append(status).append('\n')
    for (row in results) {
      val name = row.optString("name").ifEmpty { row.optString("player_id") }
      sb.append(name).append(": ").append(row.optString("status"))
      val error = row.optString("error")
      if (error.isNotEmpty()) sb.append(" — ").append(error)
      sb.append('\n')
    }
    return sb.toString()
  }

  companion object {
    // «пакет 2 из 5» и «готово 3 из 10» в строке current движка.
    @JvmField val PACK_PATTERN = Regex("^пакет (\\d+) из (\\d+)$", RegexOption.IGNORE_CASE)
    @JvmField val DONE_PATTERN = Regex("^готово (\\d+) из (\\d+)$", RegexOption.IGNORE_CASE)
    @JvmField val packetPattern = RegexPattern("^пакет (\\d+) из (\\d+)$", RegexOption.IGNORE_CASE)
  }
}
