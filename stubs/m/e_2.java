// Compose UI stand-in, Animation.
package m;

public interface e_2
{
    static standin.ValueAll a(Object p0)
    {
        return standin.Ui.value("m.e_2.a", p0);
    }
    static standin.ValueAll j(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("m.e_2.j", p0, p1, p2);
    }
    static standin.ValueAll l(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("m.e_2.l", p0, p1, p2);
    }
    static standin.ValueAll n(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("m.e_2.n", p0, p1, p2, p3);
    }
}
