package app.autopick

/** Verdict on betting now: its code ("plus", "minus", "zero", ...), expected value, text and tone. */
class WishVerdict(
    @JvmField val code: String,
    @JvmField val ev: Long,
    @JvmField val text: String,
    @JvmField val tone: WishTone
)
