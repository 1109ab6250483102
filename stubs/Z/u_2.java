// Compose UI stand-in, Color / Brush.
package Z;

public class u_2
{
    public static final standin.ValueAll b = standin.Ui.value("Z.u_2.b");
    public static final standin.ValueAll c = standin.Ui.value("Z.u_2.c");
    public static final long d_2 = standin.Ui.longValue("Z.u_2.d_2");
    public static final long g = standin.Ui.longValue("Z.u_2.g");
    public static final long h = standin.Ui.longValue("Z.u_2.h");
    public static final int i = standin.Ui.intValue("Z.u_2.i");
    public java.lang.Object a = null;
    public u_2(Object p0)
    {
        standin.Ui.call("Z.u_2.<init>", p0);
    }
    public static long b(Object p0, Object p1)
    {
        return standin.Ui.longValue("Z.u_2.b", p0, p1);
    }
    public static standin.ValueAll c(Object p0, Object p1)
    {
        return standin.Ui.value("Z.u_2.c", p0, p1);
    }
}
