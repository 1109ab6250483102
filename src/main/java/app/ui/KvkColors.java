/*
 * Shared colour and size constants for the screens: each colour is a raw long passed through
 * ColorUtils.color, and the sizes are plain floats. A three-stop gradient brush is built in the
 * static block from the same inputs used for gradientStart, gradientMid and gradientEnd. Several
 * names are aliases that hold the same value as another constant.
 */
package app.ui;

import app.core.Pair;
import app.canvas.Brush;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.paint.BrushFactory;

public abstract class KvkColors {
    public static final long CREAM = ColorUtils.color(4294965480L);
    public static final long SAND = ColorUtils.color(4293183882L);
    public static final long IVORY = ColorUtils.color(4294964952L);
    public static final long PALE_GOLD = ColorUtils.color(4294434720L);
    public static final long GOLD = ColorUtils.color(4293510250L);
    public static final long DARK_GOLD = ColorUtils.color(4292783418L);
    public static final long OFF_WHITE = ColorUtils.color(4294966774L);
    /**
     * Built from the same raw value as SAND, so the two are equal.
     */
    public static final long SAND_OUTLINE = ColorUtils.color(4293183882L);
    public static final long LIGHT_BLUE = ColorUtils.color(4293325055L);
    public static final long BLUE = ColorUtils.color(4279984076L);
    public static final Brush GOLD_GRADIENT;
    public static final long ACCENT_GOLD;
    // the palette under the names the shop cells and the map drawings read
    public static final long accent;
    /**
     * Field initializers and the static block run in textual order, so CREAM and SAND_OUTLINE are
     * already set when these aliases copy them.
     */
    public static final long panelBackground = CREAM;
    public static final long panelBorder = SAND_OUTLINE;
    public static final long cardBorder = SAND_OUTLINE;
    /**
     * These three stops repeat the gradient's inputs but are separate values, so editing one does
     * not change the brush.
     */
    public static final long gradientStart = ColorUtils.color(4294966772L);
    public static final long gradientMid = ColorUtils.color(4294964438L);
    public static final long gradientEnd = ColorUtils.color(4294369966L);
    public static final float LARGE_PADDING;
    public static final float MEDIUM_PADDING;
    public static final float MEDIUM_SPACING;
    public static final float SMALL_PADDING;
    public static final float LARGE_SIZE;

    static {
        Pair[] pairArr = new Pair[3];
        // The stops sit at positions 0, 0.55 and 1.0, so the middle colour lies a little past
        // halfway.
        pairArr[0] = new Pair(Float.valueOf(0.0f), new ColorValue(ColorUtils.color(4294966772L)));
        pairArr[1] = new Pair(Float.valueOf(0.55f), new ColorValue(ColorUtils.color(4294964438L)));
        pairArr[2] = new Pair(Float.valueOf(1.0f), new ColorValue(ColorUtils.color(4294369966L)));
        GOLD_GRADIENT = BrushFactory.gradient(pairArr);
        // Uses the same raw value as DARK_GOLD, and accent copies it next.
        ACCENT_GOLD = ColorUtils.color(4292783418L);
        accent = ACCENT_GOLD;
        // Plain float sizes, read by other screens under these names.
        LARGE_PADDING = 16;
        MEDIUM_PADDING = 12;
        MEDIUM_SPACING = 12;
        SMALL_PADDING = 8;
        LARGE_SIZE = 64;
    }
}
