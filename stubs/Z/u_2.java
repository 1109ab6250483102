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
    // the packed colour value (Color is a value class over a long)
    public long a;
    public u_2(Object p0)
    {
        this.a = p0 instanceof Number ? ((Number) p0).longValue() : 0L;
    }
    public static long b(Object p0, Object p1)
    {
        return standin.Ui.longValue("Z.u_2.b", p0, p1);
    }
    // Color.equals: two packed colours are the same value
    public static boolean c(Object p0, Object p1)
    {
        return java.util.Objects.equals(p0, p1);
    }
}
