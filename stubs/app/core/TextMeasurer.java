// Compose UI stand-in, Text / TextStyle / font / sp.
package app.core;

public interface TextMeasurer
{
    static int measure(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.intValue("app.core.TextMeasurer.measure", p0, p1, p2, p3);
    }
}
