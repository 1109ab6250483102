// Compose UI stand-in, Text / TextStyle / font / sp.
package app.farm;

public interface Alignment3Helper
{
    static long size(Object p0)
    {
        return standin.Ui.longValue("app.farm.Alignment3Helper.size", p0);
    }
}
