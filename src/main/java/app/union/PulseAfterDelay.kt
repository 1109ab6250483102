package app.union

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.pulseAfterDelay(
    delayFactor: Int,
    sender: Animatable<Float, AnimationVector1D>,
) {
    // Staggers pulses by position: delayFactor 3 waits 135 ms before the 260 ms animation.
    delay(45L * delayFactor)
    sender.animateTo(1f, tween(260, easing = FastOutSlowInEasing))
}
