// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.text.LetterSpacing.<init>", p0);
    }
}
