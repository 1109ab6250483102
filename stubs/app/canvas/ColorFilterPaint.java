// Compose UI stand-in, Graphics: a BlendModeColorFilter (colour, blend mode and the framework filter).
package app.canvas;

public class ColorFilterPaint
{
    public final long color;
    public final int blendMode;
    public final android.graphics.ColorFilter filter;

    public ColorFilterPaint(long color, int blendMode, android.graphics.ColorFilter filter)
    {
        this.color = color;
        this.blendMode = blendMode;
        this.filter = filter;
    }
}
