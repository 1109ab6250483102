/*
 * Animates the value to 1 in a 230 ms keyframe spec with 1.02 at 100 ms.
 */
package garvavik

import m.AnimatedValue
import m.KeyframeBuilder
import m.M_2

suspend fun pulseAnimation(value: AnimatedValue) {
    value.animateTo(1f, M_2(KeyframeBuilder().apply {
        durationMillis = 230
        at(1.02f, 100)
    }))
}
