package app.farm

/** The farm growth line of a log ("рост: ..."). */
object FarmGrowth {
    /** The summary after "рост:", or null when the line has none. */
    @JvmStatic
    fun summary(line: String): String? {
        val idx = line.indexOf("рост:")
        if (idx < 0) return null
        val text = line.substring(idx + 5).trim()
        return text.ifEmpty { null }
    }
}
