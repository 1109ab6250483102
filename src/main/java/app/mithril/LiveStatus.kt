package app.mithril

/**
 * The mithril action card while a place or attack script runs: whether it still runs, its state
 * word ("Выполняется", "Готово"), the action, whether the advanced mine is taken, and the log
 * lines seen so far.
 */
data class LiveStatus(
  val running: Boolean,
  val kind: String,
  val action: String,
  val advanced: Boolean,
  val lines: Int
)
