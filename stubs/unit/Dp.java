// Compose UI stand-in, Shape / Dp: RoundedCornerShape(dp).
package unit;

public interface Dp
{
    static standin.ValueAll roundedShape(Object radius)
    {
        return w.e_2.a(radius);
    }
}
