// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text;

public class LetterSpacing
{
    public LetterSpacing(Object p0)
    {
        standin.Ui.call("app.compose.text.LetterSpacing.<init>", p0);
    }
}
