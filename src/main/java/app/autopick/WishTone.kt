package app.autopick

/** Colour of a wishing-pool verdict line. */
enum class WishTone { RED, GREEN, AMBER }
