// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text;

public class TextAlign
{
    public TextAlign(Object p0)
    {
        standin.Ui.call("app.compose.text.TextAlign.<init>", p0);
    }
}
