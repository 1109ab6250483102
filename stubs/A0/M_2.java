// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class M_2 implements D.TextStyle, text.TextStyle, app.compose.text.TextStyle, app.compose.material.TypeStyle
{
    public static final A0.M_2 d = (A0.M_2) standin.Ui.as(A0.M_2.class, "A0.M_2.d");
    public A0.C_2 a = null;
    public M_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        standin.Ui.call("A0.M_2.<init>", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
    public static A0.M_2 a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        return (A0.M_2) standin.Ui.as(A0.M_2.class, "A0.M_2.a", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
    public long b()
    {
        return standin.Ui.longValue("A0.M_2.b", this);
    }
}
