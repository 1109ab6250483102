// Compose UI stand-in, Animation: CubicBezierEasing under the name the app uses; the stand-in animates linearly, so it
// only holds its control values.
package app.animation;

public class BezierEasing {
    public final float a;
    public final float b;
    public final float c;

    public BezierEasing(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
