// Compose UI stand-in, Text / TextStyle / font / sp.
package app.farm;

public interface I_2
{
    static standin.ModifierAll J(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.I_2.J", p0, p1);
    }
    static long Z(Object p0)
    {
        return standin.Ui.longValue("app.farm.I_2.Z", p0);
    }
    static long a0(Object p0)
    {
        return standin.Ui.longValue("app.farm.I_2.a0", p0);
    }
    static long h0(Object p0, Object p1)
    {
        return standin.Ui.longValue("app.farm.I_2.h0", p0, p1);
    }
}
