// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface c_2
{
    standin.ModifierAll b = standin.Ui.modifier("androidx.compose.foundation.layout.c_2.b");
    standin.ModifierAll c = standin.Ui.modifier("androidx.compose.foundation.layout.c_2.c");
    static standin.ModifierAll c(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.c", p0, p1);
    }
    static standin.ModifierAll d(Object p0)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.d", p0);
    }
    static standin.ModifierAll e(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.e", p0, p1);
    }
    static standin.ModifierAll f(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.f", p0, p1, p2);
    }
    static standin.ModifierAll g(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.g", p0, p1, p2, p3);
    }
    static standin.ModifierAll k(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.k", p0, p1);
    }
    static standin.ModifierAll l(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.l", p0, p1, p2);
    }
    static standin.ModifierAll n(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.n", p0, p1);
    }
    static standin.ModifierAll p(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.c_2.p", p0, p1, p2, p3);
    }
}
