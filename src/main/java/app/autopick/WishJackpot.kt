package app.autopick

/** One jackpot seen in the wishing pool; at is null when its time is unknown. */
data class WishJackpot(
    @JvmField val at: Long?,
    @JvmField val exact: Boolean,
    @JvmField val name: String,
    @JvmField val union: String,
    @JvmField val diamond: Long
)
