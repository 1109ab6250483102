// Compose UI stand-in, Scroll / Lazy.
package B;

public class l_2
{
    public int e = 0;
    public java.lang.Object g = null;
    public l_2(Object p0)
    {
        standin.Ui.call("B.l_2.<init>", p0);
    }
    public standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("B.l_2.a", this, p0, p1);
    }
    public standin.ValueAll d(Object p0)
    {
        return standin.Ui.value("B.l_2.d", this, p0);
    }
}
