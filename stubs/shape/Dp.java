// Compose UI stand-in, Shape / Dp: RoundedCornerShape(dp).
package shape;

public interface Dp
{
    static standin.ValueAll roundedCorner(Object radius)
    {
        return w.e_2.a(radius);
    }
}
