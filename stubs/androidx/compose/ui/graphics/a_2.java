// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.graphics;

public interface a_2
{
    static standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.ui.graphics.a_2.a", p0, p1);
    }
    static standin.ModifierAll b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8)
    {
        return standin.Ui.modifier("androidx.compose.ui.graphics.a_2.b", p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
