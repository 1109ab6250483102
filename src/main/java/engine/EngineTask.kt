package engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.functional.QuaternaryFunction
import kotlin.coroutines.Continuation

/**
 * One pan/zoom gesture of the map, from the first press until every pointer is up: each move hands
 * the centroid, the pan, the zoom factor and the rotation (the stand-in has none: 0) to onGesture.
 */
class EngineTask(
    private val panZoomLock: Boolean,
    private val onGesture: QuaternaryFunction,
    completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitFirstDown(requireUnconsumed = false)
        do {
            val event = scope.awaitPointerEvent()
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()
            if (zoom != 1f || pan != Offset.Zero) {
                onGesture.invoke(packed(event.calculateCentroid()), packed(pan), zoom, 0f)
                event.changes.forEach { it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }

    // the packed offset the app's gesture handlers read (x in the high 32 bits, y in the low, as float bits)
    private fun packed(offset: Offset): app.graphics.Offset =
        app.graphics.Offset().also { it.packedValue = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL) }
}
