// Compose UI stand-in, Colours: builds the platform colour filter that tints with a colour in a blend mode.
package app.canvas;

public final class BlendFilters
{
    public static final BlendFilters INSTANCE = new BlendFilters();

    private BlendFilters()
    {
    }

    public android.graphics.ColorFilter create(long color, int blendMode)
    {
        return new android.graphics.PorterDuffColorFilter(ColorUtils.toArgb(color), ColorUtils.toPorterDuffMode(blendMode));
    }
}
