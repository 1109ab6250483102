package app.kvk2

import app.resources.LanguageRegistry

/** Texts of the KvK control runs. */
object KvkStrings {
    /**
     * The line after a pass run started: the member count with its Russian plural form (1 участник,
     * 2 участника, 5 участников); anchor says the members gather on the first one.
     */
    @JvmStatic
    fun searchMatchesPlural(count: Int, anchor: Boolean): String {
        val form = when {
            count % 10 == 1 && count % 100 != 11 -> "участник"
            count % 10 in 2..4 && count % 100 !in 12..14 -> "участника"
            else -> "участников"
        }
        val text = LanguageRegistry.format("Проход запущен: {0} {1}.", count, LanguageRegistry.translate(form))
        return if (anchor) text + " " + LanguageRegistry.translate("Сбор на первом участнике.") else text
    }
}
