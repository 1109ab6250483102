package app.core;

/**
 * Compose UI stand-in: AnnotatedString under another name, built as (default mask, text, span styles).
 * Like the real one, its string form is the plain text.
 */
public class ActionRequest
{
    public final String text;

    public ActionRequest(Object mask, Object text, Object spanStyles)
    {
        this.text = String.valueOf(text);
    }

    @Override
    public String toString()
    {
        return text;
    }
}
