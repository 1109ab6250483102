// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package e3;

public interface u1_2
{
    static java.util.Collection I(Object p0)
    {
        return (java.util.Collection) standin.Ui.as(java.util.Collection.class, "e3.u1_2.I", p0);
    }
    static standin.ModifierAll L(Object p0, Object p1)
    {
        return standin.Ui.modifier("e3.u1_2.L", p0, p1);
    }
    static standin.ModifierAll R()
    {
        return standin.Ui.modifier("e3.u1_2.R");
    }
    static standin.ModifierAll b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.modifier("e3.u1_2.b", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static standin.ModifierAll i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        return standin.Ui.modifier("e3.u1_2.i", p0, p1, p2, p3, p4, p5, p6);
    }
    static standin.ModifierAll n0(Object p0)
    {
        return standin.Ui.modifier("e3.u1_2.n0", p0);
    }
    static java.util.List o0(Object p0)
    {
        return (java.util.List) standin.Ui.as(java.util.List.class, "e3.u1_2.o0", p0);
    }
    static M0.e_2 p0(Object p0, Object p1)
    {
        return (M0.e_2) standin.Ui.as(M0.e_2.class, "e3.u1_2.p0", p0, p1);
    }
}
