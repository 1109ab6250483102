// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.shape;

public interface RoundedShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.compose.shape.RoundedShapes.rounded", p0);
    }
    standin.ValueAll circle = standin.Ui.value("app.compose.shape.RoundedShapes.circle");
}
