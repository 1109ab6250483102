// Stands in for androidx.compose.animation.core.AnimationVector (AAR only): a get, b size, c newVector,
// e set.
package m;

public abstract class r_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract r_2 c();

    public abstract void e(float value, int index);
}
