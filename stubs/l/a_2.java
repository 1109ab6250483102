// Stands in for androidx.compose.animation AndroidFlingSpline.FlingResult (AAR only): a distance
// coefficient, b velocity coefficient.
package l;

public class a_2 {
    public final float a;
    public final float b;

    public a_2(float distanceCoefficient, float velocityCoefficient) {
        this.a = distanceCoefficient;
        this.b = velocityCoefficient;
    }
}
