// Compose UI stand-in, Text / TextStyle / font / sp.
package style;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("style.LetterSpacing.<init>", p0);
    }
}
