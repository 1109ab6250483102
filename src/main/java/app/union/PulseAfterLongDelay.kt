package app.union

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.pulseAfterLongDelay(
    delayFactor: Int,
    sender: Animatable<Float, AnimationVector1D>,
) {
    // Slower stagger than pulseAfterDelay: delayFactor 3 waits 210 ms before animating.
    delay(70L * delayFactor)
    sender.animateTo(1f, tween(260, easing = FastOutSlowInEasing))
}
