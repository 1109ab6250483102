// Compose UI stand-in, Animation.
package m;

public interface r_2
{
    default p0.P_2 a(Object p0)
    {
        return (p0.P_2) standin.Ui.as(p0.P_2.class, "m.r_2.a", this, p0);
    }
    default long b()
    {
        return standin.Ui.longValue("m.r_2.b", this);
    }
    default standin.ValueAll c()
    {
        return standin.Ui.value("m.r_2.c", this);
    }
}
