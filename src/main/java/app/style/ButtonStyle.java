package app.style;

/**
 * A button's look: the key of its frame image (royal/btn_gold ...), its fill colour, the font weight of its label
 * and the label's colour.
 */
public final class ButtonStyle {
    public final String key;
    public final long fill;
    public final F0.k_2 fontWeight;
    public final long textColor;

    public ButtonStyle(String key, long fill, F0.k_2 fontWeight, long textColor) {
        this.key = key;
        this.fill = fill;
        this.fontWeight = fontWeight;
        this.textColor = textColor;
    }
}
