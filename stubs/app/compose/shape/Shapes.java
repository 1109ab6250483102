// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.shape;

public interface Shapes
{
    standin.ValueAll circle = standin.Ui.value("app.compose.shape.Shapes.circle");
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.compose.shape.Shapes.rounded", p0);
    }
}
