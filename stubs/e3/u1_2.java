// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize); the
// kotlin-stdlib 2.1.0 members merged into it (listOf, lazy, compareBy, maxOf, list builder) hand on to the stdlib.
package e3;

public interface u1_2
{
    static java.util.List I(J1.c_2 p0)
    {
        return p0.build();
    }
    static standin.ModifierAll L(Object p0, Object p1)
    {
        return standin.Ui.modifier("e3.u1_2.L", p0, p1);
    }
    static J1.c_2 R()
    {
        return new J1.c_2();
    }
    static standin.ModifierAll b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.modifier("e3.u1_2.b", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static standin.ModifierAll i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        return standin.Ui.modifier("e3.u1_2.i", p0, p1, p2, p3, p4, p5, p6);
    }
    static kotlin.Lazy n0(kotlin.jvm.functions.Function0 p0)
    {
        return kotlin.LazyKt.lazy(p0);
    }
    static java.util.List o0(Object p0)
    {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }
    static java.util.Comparator N(kotlin.jvm.functions.Function1 p0, kotlin.jvm.functions.Function1 p1)
    {
        return kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[] {p0, p1});
    }
    static Comparable p0(Comparable p0, Comparable p1)
    {
        return kotlin.comparisons.ComparisonsKt.maxOf(p0, p1);
    }
}
