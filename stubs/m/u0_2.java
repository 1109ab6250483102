// Stands in for androidx.compose.animation.core.VectorizedAnimationSpec (AAR only): b duration in nanos,
// f velocity at a play time, g value at a play time, j end velocity.
package m;

public interface u0_2 {
    long b(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 f(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 g(long playTimeNanos, r_2 initialValue, r_2 targetValue, r_2 initialVelocity);

    r_2 j(r_2 initialValue, r_2 targetValue, r_2 initialVelocity);
}
