package app.bridge

object Numbers {
    /** value, but not above limit. */
    @JvmStatic
    fun atMost(value: Int, limit: Int): Int = if (value > limit) limit else value
}
