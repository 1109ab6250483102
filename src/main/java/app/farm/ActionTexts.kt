package app.farm

import app.resources.LanguageRegistry

/** Status texts of the engine actions started from the screens. */
object ActionTexts {
    /** The text of a failed action: the detail when there is one, else the generic error. */
    fun format(detail: String): String =
        if (detail.isBlank()) LanguageRegistry.translate("ошибка") else LanguageRegistry.format("ошибка: {0}", detail)
}
