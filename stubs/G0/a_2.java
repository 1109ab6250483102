// Compose UI stand-in, Text input: CommitTextCommand (text to insert, new cursor position relative to it).
package G0;

public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
