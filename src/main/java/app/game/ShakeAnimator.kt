/*
 * Animates the value to 1 over 370 ms after a staggered delay, e.g. repeatCount 3 waits 150 ms.
 */
package app.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun shakeAnimator(repeatCount: Int, animatable: Animatable<Float, AnimationVector1D>) {
    // A value at or above 1, or NaN, skips everything.
    if (!(animatable.value < 1f)) return
    // Staggered start: 50 ms per step, at most 10 steps.
    delay(minOf(repeatCount, 10).toLong() * 50L)
    animatable.animateTo(1f, tween(durationMillis = 370, easing = m.A_2.c))
}
