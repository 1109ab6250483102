// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text.style;

public class TextAlign
{
    public TextAlign(Object p0)
    {
        standin.Ui.call("app.compose.text.style.TextAlign.<init>", p0);
    }
}
