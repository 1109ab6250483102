// Compose UI stand-in, Text / TextStyle / font / sp.
package app.unit;

public interface TextUnits
{
    static long sp(Object p0)
    {
        return standin.Ui.longValue("app.unit.TextUnits.sp", p0);
    }
}
