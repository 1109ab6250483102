// Compose UI stand-in, Text / TextStyle / font / sp.
package app.widgets;

public interface Units
{
    static long sp(Object p0)
    {
        return standin.Ui.longValue("app.widgets.Units.sp", p0);
    }
}
