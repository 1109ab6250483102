/*
 * When the condition is true, suspends while the value animates to 1 under a 220 ms keyframe spec;
 * otherwise it returns at once.
 */
package garvavik

import l.LocaleStrings
import m.AnimatedValue
import m.KeyframeBuilder
import m.M_2

suspend fun conditionalPulseAnimation(condition: Boolean, value: AnimatedValue) {
    if (condition) {
        value.animateTo(1f, M_2(KeyframeBuilder().apply {
            durationMillis = 220
            LocaleStrings.keyframe(0.9f, this, 0, 1.04f, 120)
        }))
    }
}
