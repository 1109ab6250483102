/*
 * Computes a horizontal scroll target from the rect's second number, the start padding, the
 * viewport width and the scale, then smoothly scrolls the list by the difference from its current
 * position after one frame.
 */
package app.game

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.farm.ScrollHelper
import org.json.JSONArray

suspend fun itemOffsetTask(
    rect: JSONArray?,
    itemWidth: Float,
    viewportWidth: Float,
    startPadding: Float,
    scroller: Density,
    listState: ScrollState,
    scale: Float,
    spacing: Float,
) {
    rect?.optDouble(0, 0.0)
    val w = rect?.optDouble(1, 0.0) ?: 0.0

    val startPx = w.toFloat() + startPadding

    val position = viewportWidth
    val offsetPx = (position - startPx) * scale

    // Example: w 40, padding 16, viewport 200, scale 0.5, spacing 8 gives (200 - 56) * 0.5 - 4 =
    // 68 dp, converted to pixels and clamped to at least zero.
    val targetScroll = with(scroller) { (offsetPx - spacing / 2).dp.toPx() }.toInt().coerceAtLeast(0)

    // Wait one frame before scrolling
    withFrameNanos(SwitchLambda(21))
    ScrollHelper.smoothScrollBy(listState, targetScroll - listState.value)
}
