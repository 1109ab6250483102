// Compose UI stand-in, Shape / Dp / units / geometry.
package corners;

public class CornerShape implements shape.CornerShape
{
    public CornerShape(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.call("corners.CornerShape.<init>", p0, p1, p2, p3);
    }
}
