package app.text

/**
 * What RegexMatchIterator splits: [text] from [startIndex], into at most [limit] ranges (0 for no limit);
 * [nextMatch] finds the next delimiter at or after an index as (index, length), or null when there is none.
 */
internal class RegexInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RegexMatchIterator(this)
}
