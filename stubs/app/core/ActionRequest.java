package app.core;

/**
 * Stands in for the Compose UI's AnnotatedString (another name of A0.g_2), as made for the clipboard:
 * (mask, text, spans); toString gives the text, as AnnotatedString's does.
 */
public class ActionRequest extends A0.g_2 {
    public final String text;

    public ActionRequest(Object p0, Object p1, Object p2) {
        super(p0, p1, p2);
        this.text = String.valueOf(p1);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
