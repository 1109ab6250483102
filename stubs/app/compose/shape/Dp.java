// Compose UI stand-in, Shape / Dp: RoundedCornerShape(dp).
package app.compose.shape;

public interface Dp
{
    static standin.ValueAll roundedShape(Object radius)
    {
        return w.e_2.a(radius);
    }
}
