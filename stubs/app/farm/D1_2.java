// Compose UI stand-in, Image / Painter / Icon.
package app.farm;

public interface D1_2
{
    static standin.ValueAll l(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10)
    {
        return standin.Ui.value("app.farm.D1_2.l", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
    // Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
    static void k(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        standin.Ui.call("app.farm.D1_2.k", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
