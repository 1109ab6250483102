// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class d
{
    public standin.ValueAll c(Object p0)
    {
        return standin.Ui.value("A0.d.c", this, p0);
    }
    public standin.ValueAll d(Object p0)
    {
        return standin.Ui.value("A0.d.d", this, p0);
    }
    public int e(Object p0)
    {
        return standin.Ui.intValue("A0.d.e", this, p0);
    }
    public A0.g_2 f()
    {
        return (A0.g_2) standin.Ui.as(A0.g_2.class, "A0.d.f", this);
    }
}
