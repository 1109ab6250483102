// Compose UI stand-in, Text / TextStyle / font / sp.
package farm;

public interface TextUnits
{
    static long sp(Object p0)
    {
        return standin.Ui.longValue("farm.TextUnits.sp", p0);
    }
}
