// Compose UI stand-in, Shape / Dp / units / geometry.
package app.graphics;

public class Offset
{
    public long packedValue = 0L;
    public static float getX(Object p0)
    {
        return standin.Ui.floatValue("app.graphics.Offset.getX", p0);
    }
    public static float getY(Object p0)
    {
        return standin.Ui.floatValue("app.graphics.Offset.getY", p0);
    }
}
