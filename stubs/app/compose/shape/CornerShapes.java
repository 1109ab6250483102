// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.shape;

public interface CornerShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.compose.shape.CornerShapes.rounded", p0);
    }
}
