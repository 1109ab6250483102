package app.autopick

/** Wishing-pool statistics: the latest windows and jackpots with their totals and today's figures. */
data class WishStats(
    @JvmField val windows: List<WishWindow>,
    @JvmField val windowsTotal: Long,
    @JvmField val windowsWon: Long,
    @JvmField val bets: Long,
    @JvmField val jackpots: List<WishJackpot>,
    @JvmField val jackpotCount: Int,
    @JvmField val jackpotAvg: Long,
    @JvmField val jackpotSpanMs: Long,
    @JvmField val today: String,
    @JvmField val todaySpent: Long,
    @JvmField val todayWon: Long,
    @JvmField val loaded: Boolean
) {
    companion object {
        /** Nothing loaded yet. */
        @JvmField val EMPTY = WishStats(emptyList(), 0L, 0L, 0L, emptyList(), 0, 0L, 0L, "", 0L, 0L, false)
    }
}
