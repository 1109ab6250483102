package app.autopick

/** One betting window of the wishing pool, as fortune_stats.json records it. */
data class WishWindow(
    @JvmField val ts: String,
    @JvmField val manual: Boolean,
    @JvmField val pool0: Long,
    @JvmField val pool1: Long,
    @JvmField val bets: Long,
    @JvmField val spent: Long,
    @JvmField val result: String,
    @JvmField val winner: String,
    @JvmField val union: String,
    @JvmField val jackpot: Long,
    @JvmField val share: Double,
    @JvmField val burned: Long
)
