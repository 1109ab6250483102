// Compose UI stand-in, Color / Brush.
package app.canvas;

public class ColorValue
{
    public static final long ColorUnspecified = standin.Ui.longValue("app.canvas.ColorValue.ColorUnspecified");
    public static final long TEXT = standin.Ui.longValue("app.canvas.ColorValue.TEXT");
    public static final long TRANSPARENT = standin.Ui.longValue("app.canvas.ColorValue.TRANSPARENT");
    public static final long Transparent = standin.Ui.longValue("app.canvas.ColorValue.Transparent");
    public static final long Unspecified = standin.Ui.longValue("app.canvas.ColorValue.Unspecified");
    public static final standin.ValueAll defaultColor = standin.Ui.value("app.canvas.ColorValue.defaultColor");
    public static final standin.ValueAll label = standin.Ui.value("app.canvas.ColorValue.label");
    public static final long labelColor = standin.Ui.longValue("app.canvas.ColorValue.labelColor");
    public static final long white = standin.Ui.longValue("app.canvas.ColorValue.white");
    /** The packed colour the value was made from. */
    public long value;
    public ColorValue(Object p0)
    {
        this.value = p0 instanceof Number ? ((Number) p0).longValue() : 0L;
        standin.Ui.call("app.canvas.ColorValue.<init>", p0);
    }
    public static standin.ValueAll copyWithAlpha(Object p0, Object p1)
    {
        return standin.Ui.value("app.canvas.ColorValue.copyWithAlpha", p0, p1);
    }
    public static long withAlpha(Object p0, Object p1)
    {
        return standin.Ui.longValue("app.canvas.ColorValue.withAlpha", p0, p1);
    }
    public static final long WHITE = standin.Ui.longValue("app.canvas.ColorValue.WHITE");
    public static final long ColorMuted = standin.Ui.longValue("app.canvas.ColorValue.ColorMuted");
    public static final long ShadowColor = standin.Ui.longValue("app.canvas.ColorValue.ShadowColor");
}
