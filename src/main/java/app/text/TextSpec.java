package app.text;

/**
 * Style of a row title: its colour and font weight.
 */
public final class TextSpec {
    public final long color;
    public final Object weight;

    public TextSpec(long color, Object weight) {
        this.color = color;
        this.weight = weight;
    }
}
