// Compose UI stand-in, Shape / Dp / units / geometry.
package M0;

public interface a_2
{
    static standin.ValueAll a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("M0.a_2.a", p0, p1, p2, p3, p4, p5);
    }
    static boolean c(Object p0)
    {
        return standin.Ui.booleanValue("M0.a_2.c", p0);
    }
    static int g(Object p0)
    {
        return standin.Ui.intValue("M0.a_2.g", p0);
    }
    static int h(Object p0)
    {
        return standin.Ui.intValue("M0.a_2.h", p0);
    }
}
