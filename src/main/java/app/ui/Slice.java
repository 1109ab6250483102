package app.ui;

/**
 * Nine-slice insets of a background image, in pixels; a pill scales its caps to the target height.
 */
public final class Slice {
    public final boolean pill;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Slice(boolean pill, int left, int top, int right, int bottom) {
        this.pill = pill;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
