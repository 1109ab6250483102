/*
 * Holds a slider's colours, thumb size and enabled flag, with the constructor replacing chosen
 * arguments by defaults according to a bit mask.
 */
package app.ui;

public final class SliderStyle {
    public final Z.p_2 color;
    public final long trackColor;
    public final float thumbWidth;
    public final float thumbHeight;
    public final long activeColor;
    public final boolean enabled;

    /** Bits of {@code defaults} select the default for the matching parameter. */
    public SliderStyle(Z.p_2 color, long trackColor, float thumbWidth, float thumbHeight, long activeColor, boolean enabled, int defaults) {
        // Bit 2 gives the track Z.u_2.g and bit 0x10 does the same for the active colour. Bit 4
        // sets width 0, bit 8 sets height 10, and bit 0x20 sets enabled false; color has no bit.
        // For example, defaults 12 gives width 0 and height 10.
        long track = (defaults & 2) != 0 ? Z.u_2.g : trackColor;
        long active = (defaults & 0x10) != 0 ? Z.u_2.g : activeColor;
        float width = (defaults & 4) != 0 ? 0.0F : thumbWidth;
        float height = (defaults & 8) != 0 ? 10.0F : thumbHeight;
        boolean isEnabled = (defaults & 0x20) != 0 ? false : enabled;
        this.color = color;
        this.trackColor = track;
        this.thumbWidth = width;
        this.thumbHeight = height;
        this.activeColor = active;
        this.enabled = isEnabled;
    }
}
