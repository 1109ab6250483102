// Compose UI stand-in, Text / TextStyle / font / sp.
package textstyle;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("textstyle.LetterSpacing.<init>", p0);
    }
}
