// Compose UI stand-in, Shape / Dp / units / geometry.
package app.compose.geometry;

public class Offset
{
    public long packedValue = 0L;
    public Offset(Object p0)
    {
        standin.Ui.call("app.compose.geometry.Offset.<init>", p0);
    }
    public static long pack(Object p0, Object p1)
    {
        return standin.Ui.longValue("app.compose.geometry.Offset.pack", p0, p1);
    }
}
