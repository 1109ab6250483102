// Compose UI stand-in, Shape / Dp / units / geometry.
package w;

public interface ShapeFactory
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("w.ShapeFactory.rounded", p0);
    }
}
