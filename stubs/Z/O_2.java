// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface O_2
{
    default p0.P_2 a(Object p0)
    {
        return (p0.P_2) standin.Ui.as(p0.P_2.class, "Z.O_2.a", this, p0);
    }
    default standin.ValueAll d(Object p0)
    {
        return standin.Ui.value("Z.O_2.d", this, p0);
    }
    default standin.ValueAll f(Object p0)
    {
        return standin.Ui.value("Z.O_2.f", this, p0);
    }
    default standin.ValueAll g(Object p0)
    {
        return standin.Ui.value("Z.O_2.g", this, p0);
    }
    default standin.ValueAll i(Object p0)
    {
        return standin.Ui.value("Z.O_2.i", this, p0);
    }
    default standin.ValueAll q(Object p0)
    {
        return standin.Ui.value("Z.O_2.q", this, p0);
    }
}
