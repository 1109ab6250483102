package app.union

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.pulseWithValue(
    sender: Animatable<Float, AnimationVector1D>,
    secondarySender: Animatable<Float, AnimationVector1D>,
) {
    // Launched on the receiver scope, so the secondary pulse runs alongside and this call does not
    // wait for it.
    launch {
        showStatusPulse(secondarySender)
    }

    sender.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 220,
        ),
    )
}
