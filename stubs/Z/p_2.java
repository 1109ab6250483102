// Compose UI stand-in, Color / Brush.
package Z;

public interface p_2
{
    C2.l_2 a_3 = new C2.l_2("Z.p_2.a_3");
    static android.graphics.Rect C(Object p0)
    {
        return (android.graphics.Rect) standin.Ui.as(android.graphics.Rect.class, "Z.p_2.C", p0);
    }
    static int F(Object p0)
    {
        return standin.Ui.intValue("Z.p_2.F", p0);
    }
    static android.graphics.PorterDuff.Mode I(Object p0)
    {
        return (android.graphics.PorterDuff.Mode) standin.Ui.as(android.graphics.PorterDuff.Mode.class, "Z.p_2.I", p0);
    }
    static long c(Object p0)
    {
        return standin.Ui.longValue("Z.p_2.c", p0);
    }
    static long d(Object p0)
    {
        return standin.Ui.longValue("Z.p_2.d", p0);
    }
    // Path()
    static Z.i_2 h()
    {
        return new Z.i_2();
    }
    static standin.ValueAll i(Object p0, Object p1)
    {
        return standin.Ui.value("Z.p_2.i", p0, p1);
    }
    // BlendMode / FilterQuality equality (inline int value classes).
    static boolean o(int p0, int p1)
    {
        return p0 == p1;
    }
    static boolean q(int p0, int p1)
    {
        return p0 == p1;
    }
    static standin.ValueAll o(Object p0, Object p1)
    {
        return standin.Ui.value("Z.p_2.o", p0, p1);
    }
    static standin.ValueAll q(Object p0, Object p1)
    {
        return standin.Ui.value("Z.p_2.q", p0, p1);
    }
    static boolean r(Object p0, Object p1)
    {
        return standin.Ui.booleanValue("Z.p_2.r", p0, p1);
    }
    static boolean s(Object p0, Object p1)
    {
        return standin.Ui.booleanValue("Z.p_2.s", p0, p1);
    }
    // a colour constant, packed
    static long v()
    {
        return standin.Ui.longValue("Z.p_2.v");
    }
}
