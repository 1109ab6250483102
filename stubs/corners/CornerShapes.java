// Compose UI stand-in, Shape / Dp / units / geometry.
package corners;

public interface CornerShapes
{
    static corners.CornerShape rounded(Object p0)
    {
        return (corners.CornerShape) standin.Ui.as(corners.CornerShape.class, "corners.CornerShapes.rounded", p0);
    }
}
