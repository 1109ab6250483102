package app.farm

/** A player's fishers as the last "рыбаки:" line gave them; -1 where the line had no number. */
data class FishingState(val atSea: Int, val docked: Int, val updatedAt: Long)
