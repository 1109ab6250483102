package app.ui;

/**
 * A nine-slice style of the feature art: its bitmap as the brush to draw and the slice insets.
 */
public final class SliceStyle {
    public final Z.g_2 brush;
    public final Slice slice;

    public SliceStyle(Object image, Slice slice) {
        this.brush = image instanceof Z.g_2 ? (Z.g_2) image : new Z.g_2(image);
        this.slice = slice;
    }
}
