// Compose UI stand-in, Shape / Dp: RoundedCornerShape(dp).
package app.shape;

public interface Dp
{
    static standin.ValueAll of(Object radius)
    {
        return w.e_2.a(radius);
    }
    static standin.ValueAll rounded(Object radius)
    {
        return w.e_2.a(radius);
    }
}
