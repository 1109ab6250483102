// Compose UI stand-in, the library part of the merged helpers app.farm.K0_2: painterResource, BorderStroke, LazyColumn/LazyRow.
package app.farm;

public class K0_2Base
{
    // painterResource(id)
    public static standin.ValueAll d0(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.farm.K0_2.d0", p0, p1, p2);
    }
    // BorderStroke(width dp, colour)
    public static n.v_2 h(float width, long color)
    {
        return new n.v_2(width, color);
    }
    // LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, userScroll, content ...)
    public static void v(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        standin.Ui.call("app.farm.K0_2.v", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
    // LazyRow, same parameters
    public static void w(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        standin.Ui.call("app.farm.K0_2.w", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
