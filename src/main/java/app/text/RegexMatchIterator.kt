/*
 * Lazily splits input.text into the ranges between matches from input.nextMatch, ending with the
 * tail after the last match. hasNext and next compute on demand, so repeated hasNext calls never
 * skip a range.
 */
package app.text

internal class RegexMatchIterator(
    private val input: RegexInput
) : Iterator<IntRange> {

    /**
     * -1 means not yet computed, 1 means nextRange is ready and 0 means finished.
     */
    private var state: Int = -1
    private var nextSearch: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextRange: IntRange? = null
    private var start: Int = input.startIndex.coerceIn(0, input.text.length)
    private var matchCount: Int = 0

    private fun calculateNext() {
        if (nextSearch < 0) {
            state = 0
            nextRange = null
            return
        }

        val text: CharSequence = input.text

        // With limit 2 on "a,b,c" and comma matches, the ranges are 0..0 and then 2..4, the rest
        // of the text.
        if (input.limit > 0) {
            matchCount++
            if (matchCount >= input.limit) {
                state = 1
                nextRange = IntRange(start, text.lastIndex)
                nextSearch = -1
                return
            }
        }

        if (nextSearch > text.length) {
            state = 1
            nextRange = IntRange(start, text.lastIndex)
            nextSearch = -1
            return
        }

        val nextMatch: Pair<Int, Int>? = input.nextMatch(text, nextSearch)
        if (nextMatch == null) {
            state = 1
            nextRange = IntRange(start, text.lastIndex)
            nextSearch = -1
            return
        }

        val (matchIndex: Int, matchLength: Int) = nextMatch

        state = 1
        nextRange = start until matchIndex

        start = matchIndex + matchLength
        // An empty match would repeat forever, so the search resumes one past it, e.g. an empty
        // match at 3 gives start 3 and search 4.
        nextSearch = start + if (matchLength == 0) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            calculateNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            calculateNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result: IntRange = nextRange!!

        nextRange = null
        state = -1

        return result
    }
}
