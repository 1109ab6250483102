// Compose UI stand-in, Shape / Dp / units / geometry.
package shapes;

public interface CornerShape
{
    static standin.ValueAll rounded(Object p0)
    {
        return standin.Ui.value("shapes.CornerShape.rounded", p0);
    }
}
