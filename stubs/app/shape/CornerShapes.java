// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shape;

public interface CornerShapes
{
    static corners.CornerShape rounded(Object p0)
    {
        return (corners.CornerShape) standin.Ui.as(corners.CornerShape.class, "app.shape.CornerShapes.rounded", p0);
    }
}
