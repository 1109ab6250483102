// Compose UI stand-in, Text / TextStyle / font / sp.
package app.core;

public interface TextMeasurer
{
    // TextMeasurer.measure(text, style ...) with its default mask: the stand-in lays out nothing, so the size is 0
    static TextLayoutResult measure(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.value("app.core.TextMeasurer.measure", p0, p1, p2, p3);
        return new TextLayoutResult();
    }
}
