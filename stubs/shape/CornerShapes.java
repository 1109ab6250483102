// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface CornerShapes
{
    standin.ValueAll Default = standin.Ui.value("shape.CornerShapes.Default");
    static corners.CornerShape rounded(Object p0)
    {
        return (corners.CornerShape) standin.Ui.as(corners.CornerShape.class, "shape.CornerShapes.rounded", p0);
    }
}
