// Compose UI stand-in, Shape / Dp / units / geometry.
package shapes;

public interface CornerShapes
{
    static corners.CornerShape rounded(Object p0)
    {
        return (corners.CornerShape) standin.Ui.as(corners.CornerShape.class, "shapes.CornerShapes.rounded", p0);
    }
    static standin.ValueAll roundedTop(Object p0, Object p1)
    {
        return standin.Ui.value("shapes.CornerShapes.roundedTop", p0, p1);
    }
}
