// Compose UI stand-in, Color / Brush / Shape helpers: colours stay Compose-packed longs (argb in the top 32 bits).
package app.canvas;

public interface ColorUtils
{
    standin.ValueAll RECTANGLE = standin.Ui.value("app.canvas.ColorUtils.RECTANGLE");
    standin.ValueAll RECTANGLE_SHAPE = RECTANGLE;
    standin.ValueAll RectangleShape = RECTANGLE;
    standin.ValueAll rectangle = RECTANGLE;
    standin.ValueAll rectangleShape = RECTANGLE;
    standin.ValueAll DefaultShape = RECTANGLE;
    standin.ValueAll defaultShape = RECTANGLE;
    standin.ValueAll plainShape = RECTANGLE;
    standin.ValueAll roundedShape = standin.Ui.value("app.canvas.ColorUtils.roundedShape");
    long transparent = 0L;

    // Color(argb): argb as a long or an int
    static long color(long argb)
    {
        return standin.Ui.color(argb);
    }
    static long argb(long argb)
    {
        return color(argb);
    }
    static long colorFromInt(int argb)
    {
        return color(argb);
    }
    static long colorFromLong(long argb)
    {
        return color(argb);
    }
    static long colorOf(long argb)
    {
        return color(argb);
    }
    static long fromArgb(long argb)
    {
        return color(argb);
    }
    static long fromArgbInt(int argb)
    {
        return color(argb);
    }
    static long fromInt(int argb)
    {
        return color(argb);
    }
    static long fromLong(long argb)
    {
        return color(argb);
    }
    static long ofArgb(long argb)
    {
        return color(argb);
    }
    static long ofLong(long argb)
    {
        return color(argb);
    }
    static long toColor(long argb)
    {
        return color(argb);
    }

    // Color.toArgb: the packed colour's top 32 bits
    static int toArgb(long color)
    {
        return (int) (color >>> 32);
    }
    static int resolve(long color)
    {
        return toArgb(color);
    }

    // value-class equality (FilterQuality, BlendMode ...)
    static boolean areEqual(int a, int b)
    {
        return a == b;
    }

    // TransformOrigin(pivotX, pivotY): both floats packed in one long
    static long transformOrigin(float pivotX, float pivotY)
    {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xffffffffL);
    }

    // BlendMode to the framework's PorterDuff mode
    static android.graphics.PorterDuff.Mode toPorterDuffMode(int blendMode)
    {
        android.graphics.PorterDuff.Mode[] modes = {android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC, android.graphics.PorterDuff.Mode.DST, android.graphics.PorterDuff.Mode.SRC_OVER, android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN, android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT, android.graphics.PorterDuff.Mode.DST_OUT, android.graphics.PorterDuff.Mode.SRC_ATOP, android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR, android.graphics.PorterDuff.Mode.ADD, android.graphics.PorterDuff.Mode.MULTIPLY, android.graphics.PorterDuff.Mode.SCREEN, android.graphics.PorterDuff.Mode.OVERLAY, android.graphics.PorterDuff.Mode.DARKEN, android.graphics.PorterDuff.Mode.LIGHTEN};
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.PorterDuff.Mode.SRC_OVER;
    }

    // Path(): a path over the framework's Path
    static CanvasPath createPath()
    {
        return new CanvasPath();
    }
    static CanvasPath newPath()
    {
        return new CanvasPath();
    }
}
