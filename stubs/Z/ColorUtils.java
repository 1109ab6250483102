// Compose UI stand-in, Color / Brush.
package Z;

public interface ColorUtils
{
    static long color(Object p0)
    {
        return standin.Ui.longValue("Z.ColorUtils.color", p0);
    }
}
