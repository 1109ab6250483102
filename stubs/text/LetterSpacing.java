// Compose UI stand-in, Text / TextStyle / font / sp.
package text;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("text.LetterSpacing.<init>", p0);
    }
}
