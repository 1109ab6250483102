package app.farm

import java.util.concurrent.ConcurrentHashMap

/** The fishers of each player, from the "рыбаки:" log lines. */
object FishingTracker {
    /** By player id. */
    @JvmField
    val states: MutableMap<String, FishingState> = ConcurrentHashMap()

    /** "рыбаки: 3 в море, 2 у причала": m is the first number, d the second. */
    @JvmField
    val statusRegex = Regex("^рыбаки:\\s*(?<m>\\d+)\\D+(?<d>\\d+)", RegexOption.IGNORE_CASE)

    /** A line that says the fishers are not working. */
    @JvmField
    val idleRegex = Regex("^рыбаки:\\s*(нет|стоп|0\\b|не\\s)", RegexOption.IGNORE_CASE)

    /** The named group's text, or "" when it did not take part. */
    @JvmStatic
    fun group(match: MatchResult, name: String): String = match.groups[name]?.value ?: ""
}
