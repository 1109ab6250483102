// Compose UI stand-in, Shape / Dp / units / geometry.
package app.geometry;

public class Offset
{
    public java.lang.Object packed = null;
    public Offset(Object p0)
    {
        standin.Ui.call("app.geometry.Offset.<init>", p0);
    }
    public static long plus(Object p0, Object p1)
    {
        return standin.Ui.longValue("app.geometry.Offset.plus", p0, p1);
    }
}
