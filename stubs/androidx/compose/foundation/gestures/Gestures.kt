// Compose stand-in: the multi-pointer gesture helpers under their real names. The sums follow the
// pointers that stay pressed; with no pointer device, awaitEachGesture waits until its pointerInput
// block is cancelled.
@file:JvmName("GesturesKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    kotlinx.coroutines.awaitCancellation()
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { it.pressed && (!requireUnconsumed || !it.isConsumed) }
        if (down != null) return down
    }
}

fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Offset {
    val pressed = changes.filter { it.pressed }
    if (pressed.isEmpty()) return Offset.Zero
    var sum = Offset.Zero
    for (c in pressed) sum += if (useCurrent) c.position else c.previousPosition
    return Offset(sum.x / pressed.size, sum.y / pressed.size)
}

fun PointerEvent.calculatePan(): Offset =
    calculateCentroid(useCurrent = true) - calculateCentroid(useCurrent = false)

// the ratio of the pointers' mean distance from the centroid, now against before
fun PointerEvent.calculateZoom(): Float {
    val current = spread(true)
    val previous = spread(false)
    return if (current == 0f || previous == 0f) 1f else current / previous
}

private fun PointerEvent.spread(useCurrent: Boolean): Float {
    val pressed = changes.filter { it.pressed }
    if (pressed.size < 2) return 0f
    val centroid = calculateCentroid(useCurrent)
    var sum = 0f
    for (c in pressed) sum += ((if (useCurrent) c.position else c.previousPosition) - centroid).getDistance()
    return sum / pressed.size
}
