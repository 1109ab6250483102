package app.ui

import app.resources.LanguageRegistry

/** Display titles of the bot's scripts (quests) by script id. */
object QuestLabels {
    /** Read (and dropped) by the Java callers before they ask for a title. */
    @JvmField val DEFAULT_INDEX = 0
    @JvmField val mode = 0

    /**
     * The script's title in the current language: the id through the language tables, so an id
     * without an entry shows as itself. The second argument is what the caller has at hand
     * (language or log lines); the current language is always the one used.
     */
    @JvmStatic fun localizedTitle(script: String, context: Any?): String = LanguageRegistry.translate(script)
}
