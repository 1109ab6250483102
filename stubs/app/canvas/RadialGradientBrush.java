// Compose UI stand-in, Color / Brush: RadialGradient(colors, stops, center, radius, tileMode); the stand-in draws no pixels,
// so it holds its values.
package app.canvas;

public class RadialGradientBrush implements PaintBrush
{
    public final java.util.List colors;
    public final java.util.List stops;
    public final long center;
    public final float radius;
    public final int tileMode;

    public RadialGradientBrush(java.util.List colors, java.util.List stops, long center, float radius, int tileMode)
    {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
        this.tileMode = tileMode;
    }
}
