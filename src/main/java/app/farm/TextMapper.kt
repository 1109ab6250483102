package app.farm

/**
 * Merged text mappers of the farm screens; the id picks the mapping. 11 turns a script id into
 * its title (used for the list of skipped scripts), 12 the same for the batch plan.
 */
class TextMapper(private val id: Int) : (String) -> CharSequence {
    override fun invoke(text: String): CharSequence = when (id) {
        11 -> ScriptTexts.title(text, text)
        // 12 names a script in the batch plan's skip texts.
        12 -> ScriptTexts.title(text, text)
        else -> throw IllegalArgumentException("TextMapper $id")
    }

    companion object {
        /**
         * Optional hook that marks player ids never to be rescued; null when nothing installs one,
         * in which case no id is blacklisted.
         */
        @JvmStatic
        var isBlacklistedId: ((String) -> Boolean)? = null
    }
}
