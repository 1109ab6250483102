// Compose UI stand-in, Color / Brush.
package app.graphics;

public interface Colors
{
    static long fromArgb(Object p0)
    {
        return standin.Ui.longValue("app.graphics.Colors.fromArgb", p0);
    }
}
