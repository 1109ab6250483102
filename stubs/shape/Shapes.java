// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface Shapes
{
    standin.ValueAll circle = standin.Ui.value("shape.Shapes.circle");
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("shape.Shapes.rounded", p0);
    }
}
