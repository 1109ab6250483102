package app.farm2

import java.util.Locale

/** Уровни событий журнала: info, warn, error. */
object EventLevels {
  // Уровень движка к одному из трёх; неизвестный — info.
  fun normalize(level: String): String = when (level.trim().lowercase(Locale.ROOT)) {
    "warn", "warning" -> "warn"
    "error", "err", "fatal" -> "error"
    else -> "info"
  }
}
