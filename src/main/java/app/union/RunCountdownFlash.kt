package app.union

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.runCountdownFlash(
    repeatCount: Int,
    sender: Animatable<Float, AnimationVector1D>,
) {
    // A non-positive count leaves the value untouched.
    if (repeatCount <= 0) {
        return
    }

    // Restarting from 0 gives a full flash every call: 200 ms up, 1 s hold, 400 ms fade.
    sender.snapTo(0f)
    sender.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 200,
        ),
    )
    delay(1000L)
    sender.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 400,
        ),
    )
}
