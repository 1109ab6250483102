/*
 * Plays a scale pulse from 0.4 up to 1.15, settling at 1, then calls onFinish.
 */
package app.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun pulseAnimator(
    shouldAnimate: Boolean,
    repeat: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    onFinish: () -> Unit,
) {
    // With animation off, nothing runs, not even onFinish.
    if (!shouldAnimate) return
    if (!repeat) { onFinish(); return }
    animatable.snapTo(0.4f)
    // Overshoot takes 120 ms and settling takes 100 ms.
    animatable.animateTo(1.15f, tween(durationMillis = 120, easing = m.A_2.c))
    animatable.animateTo(1f, tween(durationMillis = 100, easing = m.A_2.c))
    onFinish()
}
