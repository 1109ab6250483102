// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public interface K_2
{
    // TextMeasurer.measure(text, style, overflow, softWrap, maxLines, constraints, layoutDirection, density, fontFamilyResolver, skipCache) with its default mask
    static A0.I_2 b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        return (A0.I_2) standin.Ui.as(A0.I_2.class, "A0.K_2.b", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }
    static A0.I_2 a(Object p0, Object p1, Object p2, Object p3)
    {
        return (A0.I_2) standin.Ui.as(A0.I_2.class, "A0.K_2.a", p0, p1, p2, p3);
    }
}
