// Compose UI stand-in, Text / TextStyle / font / sp.
package app.style;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.style.LetterSpacing.<init>", p0);
    }
}
