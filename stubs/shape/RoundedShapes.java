// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface RoundedShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("shape.RoundedShapes.rounded", p0);
    }
    static standin.ValueAll roundedCorners(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("shape.RoundedShapes.roundedCorners", p0, p1, p2, p3);
    }
}
