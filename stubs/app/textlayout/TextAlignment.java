// Compose UI stand-in, Text / TextStyle / font / sp: a TextAlign by its value (3 is Center).
package app.textlayout;

public final class TextAlignment
{
    public final int value;
    public TextAlignment(int value)
    {
        this.value = value;
    }
}
