// Compose UI stand-in, Shape / Dp / units / geometry.
package app.shape;

public interface RoundedShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("app.shape.RoundedShapes.rounded", p0);
    }
    standin.ValueAll CIRCLE = standin.Ui.value("app.shape.RoundedShapes.CIRCLE");
}
