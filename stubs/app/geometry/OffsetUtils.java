// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public interface OffsetUtils
{
    static standin.ValueAll getX(Object p0)
    {
        return standin.Ui.value("app.geometry.OffsetUtils.getX", p0);
    }
}
