// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public interface OffsetMath
{
    static standin.ValueAll xOf(Object p0)
    {
        return standin.Ui.value("app.geometry.OffsetMath.xOf", p0);
    }
    static standin.ValueAll yOf(Object p0)
    {
        return standin.Ui.value("app.geometry.OffsetMath.yOf", p0);
    }
}
