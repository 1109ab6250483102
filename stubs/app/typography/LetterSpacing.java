// Compose UI stand-in, Text / TextStyle / font / sp.
package app.typography;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.typography.LetterSpacing.<init>", p0);
    }
}
