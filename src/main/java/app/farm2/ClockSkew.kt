package app.farm2

import java.util.Locale

/** Сдвиг часов движка относительно локальных, в секундах. */
class ClockSkew {
  // Наименьший сдвиг за пакет; Int.MAX_VALUE — ещё не измерен.
  var minOffset = Int.MAX_VALUE

  // Время в метке по местным часам: время движка плюс сдвиг; без сдвига или без времени — как есть.
  fun format(ts: String): String {
    if (minOffset == Int.MAX_VALUE) return ts
    val m = TIME.find(ts) ?: return ts
    val seconds = parseSeconds(ts) ?: return ts
    val local = Math.floorMod(seconds + minOffset, 86400)
    val text = if (m.groupValues[3].isEmpty()) String.format(Locale.ROOT, "%02d:%02d", local / 3600, local / 60 % 60)
      else String.format(Locale.ROOT, "%02d:%02d:%02d", local / 3600, local / 60 % 60, local % 60)
    return ts.replaceRange(m.range, text)
  }

  companion object {
    private val TIME = Regex("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?")

    // Секунды от полуночи по времени в метке, например "23:00:05" — 82805; без времени — null.
    fun parseSeconds(ts: String): Int? {
      val m = TIME.find(ts) ?: return null
      val h = m.groupValues[1].toInt()
      val min = m.groupValues[2].toInt()
      val s = m.groupValues[3].toIntOrNull() ?: 0
      if (h > 23 || min > 59 || s > 59) return null
      return h * 3600 + min * 60 + s
    }
  }
}
