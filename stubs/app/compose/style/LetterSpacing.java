// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.style;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.compose.style.LetterSpacing.<init>", p0);
    }
}
