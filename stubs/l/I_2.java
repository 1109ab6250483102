// Stands in for androidx.compose.foundation.gestures FlingCalculator.FlingInfo (AAR only): a initial
// velocity, b distance, c duration in ms.
package l;

public class I_2 {
    public final float a;
    public final float b;
    public final long c;

    public I_2(float initialVelocity, float distance, long duration) {
        this.a = initialVelocity;
        this.b = distance;
        this.c = duration;
    }
}
