// Compose UI stand-in, Shape / Dp / units / geometry.
package shape;

public interface ShapeFactory
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("shape.ShapeFactory.rounded", p0);
    }
}
