// Compose UI stand-in, Shape / Dp / units / geometry.
package geometry;

public class Offset
{
    public long packedValue = 0L;
    public static double x(Object p0)
    {
        return standin.Ui.doubleValue("geometry.Offset.x", p0);
    }
    public static double y(Object p0)
    {
        return standin.Ui.doubleValue("geometry.Offset.y", p0);
    }
}
