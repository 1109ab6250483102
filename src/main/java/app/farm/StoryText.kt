package app.farm

/** Turns a log line into a line of the player's story, the short feed beside the log. */
object StoryText {
    private val clock = Regex("^\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?\\s+")

    /**
     * The line without its time stamp, or null for lines that are not told: blank lines,
     * commands ("-> ..."), bracketed debug lines and the counters read elsewhere.
     */
    @JvmStatic
    fun parse(line: String?): String? {
        val text = clock.replace((line ?: "").trim(), "").trim()
        if (text.isEmpty() || text.startsWith("->") || text.startsWith("[") || text.startsWith("Traceback")) return null
        if (text.contains("потолок:") || text.contains("рост:") || text.contains("рыбаки:")) return null
        return text
    }
}
