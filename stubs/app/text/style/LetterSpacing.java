// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text.style;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.text.style.LetterSpacing.<init>", p0);
    }
}
