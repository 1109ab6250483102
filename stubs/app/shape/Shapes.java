// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shape;

public interface Shapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.shape.Shapes.rounded", p0);
    }
}
