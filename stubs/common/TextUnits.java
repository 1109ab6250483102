// Compose UI stand-in, Text / TextStyle / font / sp.
package common;

public interface TextUnits
{
    static long sp(Object p0)
    {
        return standin.Ui.longValue("common.TextUnits.sp", p0);
    }
}
