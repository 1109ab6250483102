// Compose UI stand-in, Text / TextStyle / font / sp.
package app.farm;

public interface TextUnits
{
    static standin.ValueAll packFromInt(Object p0)
    {
        return standin.Ui.value("app.farm.TextUnits.packFromInt", p0);
    }
    static long sp(Object p0)
    {
        return standin.Ui.longValue("app.farm.TextUnits.sp", p0);
    }
    static standin.ValueAll textSize(Object p0)
    {
        return standin.Ui.value("app.farm.TextUnits.textSize", p0);
    }
    static long spDecimal(Object p0)
    {
        return standin.Ui.longValue("app.farm.TextUnits.spDecimal", p0);
    }
    static long spFromDouble(Object p0)
    {
        return standin.Ui.longValue("app.farm.TextUnits.spFromDouble", p0);
    }
    static long spFromInt(Object p0)
    {
        return standin.Ui.longValue("app.farm.TextUnits.spFromInt", p0);
    }
}
