package app.calc;

/**
 * One status line of the calculator screen: its text and tone. The empty message shows nothing.
 * The widgets draw it as the Line it is.
 */
public final class StatusMessage extends Line {

    public StatusMessage(String text, TextColor tone) {
        super(text, tone);
    }

    public StatusMessage() {
        this("", TextColor.INK);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage message = (StatusMessage) other;
        return this.text.equals(message.text) && this.tone == message.tone;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() * 31 + this.tone.hashCode();
    }

    @Override
    public final String toString() {
        return "StatusMessage(text=" + this.text + ", tone=" + this.tone + ")";
    }
}
