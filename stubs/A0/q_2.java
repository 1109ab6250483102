// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class q_2
{
    public int e = 0;
    public q_2(Object p0)
    {
        standin.Ui.call("A0.q_2.<init>", p0);
    }
    public float e()
    {
        return standin.Ui.floatValue("A0.q_2.e", this);
    }
    public standin.ValueAll k(Object p0, Object p1)
    {
        return standin.Ui.value("A0.q_2.k", this, p0, p1);
    }
    public standin.ValueAll p(Object p0)
    {
        return standin.Ui.value("A0.q_2.p", this, p0);
    }
}
