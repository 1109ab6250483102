// Compose UI stand-in, Shape / Dp / units / geometry.
package shapes;

public interface RoundedShapes
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("shapes.RoundedShapes.rounded", p0);
    }
}
