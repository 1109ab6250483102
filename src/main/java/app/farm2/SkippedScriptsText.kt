package app.farm2

import app.farm.ScriptTexts
import app.resources.LanguageRegistry

/** Статус запуска с пропущенными сценариями: mode 0 — пакет запущен, 1 — запускать нечего. */
class SkippedScriptsText(val mode: Int, val missing: List<String>) : () -> Any? {
  override fun invoke(): Any? {
    // Названия сценариев без настроек через запятую.
    val names = missing.joinToString(", ") { ScriptTexts.title(it, it) }
    return if (mode == 0) {
      if (missing.isEmpty()) {
        LanguageRegistry.translate("Запуск…")
      } else {
        LanguageRegistry.format("Запуск… Пропущено без настроек: {0}", names)
      }
    } else {
      LanguageRegistry.format("Нечего запускать: не заданы настройки для {0}", names)
    }
  }
}
