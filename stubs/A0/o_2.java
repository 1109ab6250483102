// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public class o_2
{
    public int d_2 = 0;
    public static standin.ValueAll h(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("A0.o_2.h", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    // paint(canvas, color, shadow, decoration, drawStyle, blendMode)
    public standin.ValueAll g(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("A0.o_2.g", this, p0, p1, p2, p3, p4, p5);
    }
    public standin.ValueAll i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        return standin.Ui.value("A0.o_2.i", this, p0, p1, p2, p3, p4, p5, p6);
    }
}
