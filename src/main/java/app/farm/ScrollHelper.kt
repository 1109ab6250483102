package app.farm

import androidx.compose.foundation.ScrollState

/** Scroll steps of the card strips. */
object ScrollHelper {
    /** Scrolls by [delta] pixels from the current position, animated. */
    @JvmStatic
    suspend fun smoothScrollBy(state: ScrollState, delta: Int) {
        state.animateScrollTo(state.value + delta)
    }
}
