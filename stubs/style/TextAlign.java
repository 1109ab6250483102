// Compose UI stand-in, Text / TextStyle / font / sp.
package style;

public class TextAlign
{
    public TextAlign(Object p0)
    {
        standin.Ui.call("style.TextAlign.<init>", p0);
    }
}
