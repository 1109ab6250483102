// Compose UI stand-in, Text / TextStyle / font / sp.
package uikit;

public interface TextUnits
{
    static standin.ValueAll spFromDouble(Object p0)
    {
        return standin.Ui.value("uikit.TextUnits.spFromDouble", p0);
    }
    static long spFromInt(Object p0)
    {
        return standin.Ui.longValue("uikit.TextUnits.spFromInt", p0);
    }
}
