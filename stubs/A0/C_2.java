// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class C_2
{
    public L0.TextForegroundStyle a = null;
    public L0.h_2 m = null;
    public Z.Q_2 n = null;
    public b0.c_2 o = null;
    public C_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14)
    {
        standin.Ui.call("A0.C_2.<init>", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }
}
