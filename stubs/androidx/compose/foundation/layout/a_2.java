// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface a_2
{
    static standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.a", p0, p1);
    }
    static standin.ModifierAll b(Object p0)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.b", p0);
    }
    static standin.ModifierAll c(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.c", p0, p1, p2);
    }
    static standin.ModifierAll d(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.d", p0, p1, p2, p3);
    }
    static standin.ModifierAll f(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.f", p0, p1);
    }
    static standin.ModifierAll g(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.g", p0, p1, p2);
    }
    static standin.ModifierAll h(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.h", p0, p1, p2, p3);
    }
    static standin.ModifierAll i(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.i", p0, p1, p2, p3, p4);
    }
    static standin.ModifierAll j(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.a_2.j", p0, p1, p2, p3, p4, p5);
    }
}
