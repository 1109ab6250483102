// Stands in for androidx.compose.foundation FlingCalculator (AAR only): a gives the fling info for an
// initial velocity.
package l;

public interface J_2 {
    I_2 a(float velocity);
}
