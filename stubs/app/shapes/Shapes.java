// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shapes;

public interface Shapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.shapes.Shapes.rounded", p0);
    }
}
