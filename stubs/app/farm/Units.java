// Compose UI stand-in, Text / TextStyle / font / sp.
package app.farm;

public interface Units
{
    static long sp(Object p0)
    {
        return standin.Ui.longValue("app.farm.Units.sp", p0);
    }
}
