package app.farm2

import app.kvk2.WarStatusTracker
import app.resources.LanguageRegistry

/** Тексты статуса пакета и ленивый контроллер войн; id выбирает ветку. */
class JobTexts(val id: Int) : () -> Any? {
  override fun invoke(): Any? = when (id) {
    0 -> ""
    1 -> LanguageRegistry.translate("Пакет прервался с ошибкой.")
    2 -> LanguageRegistry.translate("Пакет завершён.")
    // Контроллер войн создаётся при первом обращении, на ядре хаба.
    3 -> WarStatusTracker(FarmerHub.requireCore(), FarmerHub.TIMEOUT_SCOPE)
    else -> LanguageRegistry.translate("Нет отмеченных персонажей для запуска.")
  }
}
