// Compose UI stand-in, Color / Brush.
package graphics;

public interface Colors
{
    standin.ValueAll BACKGROUND_SHAPE = standin.Ui.value("graphics.Colors.BACKGROUND_SHAPE");
    long shadowColor = standin.Ui.longValue("graphics.Colors.shadowColor");
    long textColor = standin.Ui.longValue("graphics.Colors.textColor");
    // Color(argb): the packed colour
    static long color(long argb)
    {
        return standin.Ui.color(argb);
    }
    static standin.ValueAll withAlpha(Object p0, Object p1)
    {
        return standin.Ui.value("graphics.Colors.withAlpha", p0, p1);
    }
}
