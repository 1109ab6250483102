// Compose stand-in: Animatable and tween under their real names. The value is a state; animateTo moves it
// to the target in frames of 16 ms over the spec's duration.
@file:JvmName("AnimatableKt")

package androidx.compose.animation.core

class TweenSpec(val durationMillis: Int, val delay: Int)

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): TweenSpec =
    TweenSpec(durationMillis, delayMillis)

/** The easing curves are names only: the stand-in moves in even steps. */
object FastOutSlowInEasing

open class AnimationVector
class AnimationVector1D : AnimationVector()

/** An Animatable of a Float value, as the code creates it. */
fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, AnimationVector1D())

class Animatable<T, V : AnimationVector>(initialValue: Float, vector: V) {
    private val state = androidx.compose.runtime.mutableStateOf(initialValue)
    val value: Float get() = state.value
    var targetValue: Float = initialValue
        private set

    suspend fun snapTo(targetValue: Float) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(targetValue: Float, animationSpec: TweenSpec = tween()) {
        this.targetValue = targetValue
        if (animationSpec.delay > 0) {
            kotlinx.coroutines.delay(animationSpec.delay.toLong())
        }
        val start = state.value
        val frames = maxOf(1, animationSpec.durationMillis / 16)
        for (frame in 1..frames) {
            kotlinx.coroutines.delay(16)
            state.value = start + (targetValue - start) * frame / frames
        }
    }
}
