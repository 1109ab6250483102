package app.union

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.showStatusPulse(
    sender: Animatable<Float, AnimationVector1D>,
) {
    // Shorter 220 ms pulse that suspends until the value reaches 1f.
    sender.animateTo(1f, tween(220, easing = FastOutSlowInEasing))
}
