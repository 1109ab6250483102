// Compose UI stand-in, Shape / Dp / units / geometry: RoundedCornerShape(percent).
package corners;

public class PercentCorner
{
    public PercentCorner(Object p0)
    {
        standin.Ui.call("corners.PercentCorner.<init>", p0);
    }
}
