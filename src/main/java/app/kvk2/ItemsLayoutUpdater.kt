/*
 * Runs one touch gesture over the KvK map, from first press until every pointer is up. Two or more
 * pressed pointers pinch-zoom around their centroid and pan together. One pointer pans only when
 * the map is zoomed in, and only after its total movement passes moveThreshold. Each change is
 * written clamped into attachment.zoom, in layout units rather than pixels. On release, if
 * anything changed, the callback held in resultFlow receives the final zoom.
 */
package app.kvk2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange

internal class ItemsLayoutUpdater(
    private val attachment: KvkMapState,
    private val moveThreshold: Float,
    private val resultFlow: State<(KvkZoom) -> Unit>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets the gesture start even when another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        var updated = false
        var totalPan = Offset.Zero
        var isPanning = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val canceled = event.changes
            val pressed = canceled.count { it.pressed }
            // pixels per layout unit; the layout is 672 units wide
            val scale = size.width / 672f

            when {
                pressed >= 2 -> {
                    val panSum = event.calculatePan()
                    val zoomSum = event.calculateZoom()
                    val pinch = event.calculateCentroid(useCurrent = true)

                    // The map zooms around the pinch point first, then the pan of this event is
                    // added to the result.
                    val zoomed = attachment.getZoom()
                        .zoomAround(
                            attachment.getZoom().zoom * zoomSum,
                            pinch.x / scale,
                            pinch.y / scale,
                        )
                    attachment.zoom.value = KvkZoom(
                        zoomed.zoom,
                        zoomed.offsetX + panSum.x / scale,
                        zoomed.offsetY + panSum.y / scale,
                    ).clamp()

                    // Only pointers that actually moved are consumed, so other handlers do not
                    // also act on those moves.
                    event.changes.forEach { c ->
                        if (c.positionChange() != Offset.Zero) {
                            c.consume()
                        }
                    }
                    updated = true
                }

                // At zoom 1 a single-finger drag is left unconsumed, so it passes through to other
                // handlers.
                pressed == 1 && attachment.getZoom().zoom > 1.001f -> {
                    val dragSum = event.calculatePan()
                    totalPan += dragSum
                    // totalPan keeps adding up moves from before panning starts, but those early
                    // moves are never applied. Once the slop is passed, isPanning stays true for
                    // the rest of the gesture.
                    if (!isPanning && totalPan.getDistance() > moveThreshold) {
                        isPanning = true
                    }
                    if (isPanning) {
                        val current = attachment.getZoom()
                        attachment.zoom.value = KvkZoom(
                            current.zoom,
                            current.offsetX + dragSum.x / scale,
                            current.offsetY + dragSum.y / scale,
                        ).clamp()

                        event.changes.forEach { c ->
                            if (c.positionChange() != Offset.Zero) {
                                c.consume()
                            }
                        }
                        updated = true
                    }
                }
            }

            // The loop keeps reading events while any pointer is still pressed.
            if (!canceled.none { it.pressed }) {
                continue
            }

            if (updated) {
                // The callback is read from the State at release time, so the newest lambda is the
                // one called.
                resultFlow.value(attachment.getZoom())
            }
            break
        }
    }
}
