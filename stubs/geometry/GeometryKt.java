// Compose UI stand-in, Shape / Dp / units / geometry.
package geometry;

public interface GeometryKt
{
    static float height(Object p0)
    {
        return standin.Ui.floatValue("geometry.GeometryKt.height", p0);
    }
    static float minDimension(Object p0)
    {
        return standin.Ui.floatValue("geometry.GeometryKt.minDimension", p0);
    }
    static float width(Object p0)
    {
        return standin.Ui.floatValue("geometry.GeometryKt.width", p0);
    }
}
