// Stands in for androidx.compose.animation.core.Animations (AAR only): the float spec of each vector
// component.
package m;

public interface s_2 {
    FloatSpec get(int index);

    /**
     * Stands in for FloatAnimationSpec: b duration in nanos, c value at a play time, d velocity at a play
     * time, e end velocity.
     */
    interface FloatSpec {
        long b(float initialValue, float targetValue, float initialVelocity);

        float c(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

        float d(float initialValue, float targetValue, float initialVelocity, long playTimeNanos);

        float e(float initialValue, float targetValue, float initialVelocity);
    }
}
