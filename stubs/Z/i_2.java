// Compose UI stand-in, Graphics / DrawScope.
package Z;

public class i_2
{
    public r.g0_2 a = null;
    public A0.o_2 b = null;
    public standin.ValueAll c()
    {
        return standin.Ui.value("Z.i_2.c", this);
    }
    public standin.ValueAll d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("Z.i_2.d", this, p0, p1, p2, p3, p4, p5);
    }
    public standin.ValueAll f(Object p0, Object p1)
    {
        return standin.Ui.value("Z.i_2.f", this, p0, p1);
    }
    public standin.ValueAll g(Object p0, Object p1)
    {
        return standin.Ui.value("Z.i_2.g", this, p0, p1);
    }
}
