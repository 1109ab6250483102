// Compose UI stand-in, Text / TextStyle / font / sp.
package app.widgets;

public interface ScreenScale
{
    static long packFromInt(Object p0)
    {
        return standin.Ui.longValue("app.widgets.ScreenScale.packFromInt", p0);
    }
}
