// Compose UI stand-in, Shape / Dp: RoundedCornerShape(dp).
package ui.unit;

public interface Dp
{
    static standin.ValueAll fromDp(Object radius)
    {
        return w.e_2.a(radius);
    }
}
