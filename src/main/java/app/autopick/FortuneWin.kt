package app.autopick

/** One recorded fortune win: its time text, winner name and signed amount text. */
data class FortuneWin(@JvmField val ts: String, @JvmField val name: String, @JvmField val amount: String)
