// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package p0;

public interface E_2
{
    default int V(Object p0)
    {
        return standin.Ui.intValue("p0.E_2.V", this, p0);
    }
    default p0.P_2 a(Object p0)
    {
        return (p0.P_2) standin.Ui.as(p0.P_2.class, "p0.E_2.a", this, p0);
    }
    default int b(Object p0)
    {
        return standin.Ui.intValue("p0.E_2.b", this, p0);
    }
    default int e0(Object p0)
    {
        return standin.Ui.intValue("p0.E_2.e0", this, p0);
    }
    default int f0(Object p0)
    {
        return standin.Ui.intValue("p0.E_2.f0", this, p0);
    }
}
