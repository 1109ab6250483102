// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package e3;

public interface u1_2
{
    static standin.ModifierAll L(Object p0, Object p1)
    {
        return standin.Ui.modifier("e3.u1_2.L", p0, p1);
    }
    static standin.ModifierAll R()
    {
        return standin.Ui.modifier("e3.u1_2.R");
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
