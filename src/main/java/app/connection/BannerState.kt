package app.connection

/** The connection banner: a title, a detail line and whether it shows progress. */
data class BannerState(val title: String, val detail: String, val busy: Boolean)
