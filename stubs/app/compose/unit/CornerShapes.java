// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.unit;

public interface CornerShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.compose.unit.CornerShapes.rounded", p0);
    }
}
