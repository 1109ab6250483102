// Compose stand-in: Animatable, keyframes and spring specs under the names the pulse jobs use (m.AnimatedValue,
// m.KeyframeBuilder, m.M_2, m.AnimatedValueFactory). The value is a state; animateTo moves it to the target in
// frames of 16 ms over the spec's duration, through the keyframes when the spec has them.
package m

class KeyframeBuilder {
    var durationMillis: Int = 300
    /** The values the animation passes, by their time in milliseconds. */
    val frames = sortedMapOf<Int, Float>()

    fun at(value: Float, timeMillis: Int) {
        frames[timeMillis] = value
    }
}

/** A keyframes spec. */
class M_2(val config: KeyframeBuilder)

/** A spring spec: it settles in about the given stiffness's time in milliseconds. */
class SpringSpec(val durationMillis: Int)

object AnimatedValueFactory {
    @JvmStatic
    fun spring(durationMillis: Int): SpringSpec = SpringSpec(durationMillis)
}

open class AnimatedValue(initialValue: Float = 0f) : d<Any?, Any?> {
    private val state = standin.StateImpl<Float>(initialValue)
    val value: Float get() = state.getValue()

    override fun d(): Number = state.getValue()

    suspend fun animateTo(targetValue: Float, animationSpec: Any?) {
        val start: Float = state.getValue()
        val points = sortedMapOf<Int, Float>(0 to start)
        val duration = when (animationSpec) {
            is M_2 -> { points.putAll(animationSpec.config.frames); animationSpec.config.durationMillis }
            is SpringSpec -> animationSpec.durationMillis
            else -> 300
        }
        points[duration] = targetValue
        val frames = maxOf(1, duration / 16)
        for (frame in 1..frames) {
            kotlinx.coroutines.delay(16)
            val time = duration * frame / frames
            val before = points.headMap(time + 1).lastKey()
            val after = points.tailMap(time).firstKey()
            val from = points.getValue(before)
            val to = points.getValue(after)
            state.setValue(if (after == before) to else from + (to - from) * (time - before) / (after - before))
        }
    }
}
