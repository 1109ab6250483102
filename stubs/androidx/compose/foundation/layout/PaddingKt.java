// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface PaddingKt
{
    static standin.ModifierAll f(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.f", p0, p1);
    }
    static standin.ModifierAll g(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.g", p0, p1, p2);
    }
    static standin.ModifierAll h(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.h", p0, p1, p2, p3);
    }
    static standin.ModifierAll i(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.i", p0, p1, p2, p3, p4);
    }
    static standin.ModifierAll j(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.j", p0, p1, p2, p3, p4, p5);
    }
    static standin.ModifierAll offset(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.offset", p0, p1, p2);
    }
    static standin.ModifierAll padding$default(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding$default", p0, p1, p2, p3);
    }
    static standin.ModifierAll padding$default(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding$default", p0, p1, p2, p3, p4, p5);
    }
    static standin.ModifierAll padding(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding", p0, p1);
    }
    static standin.ModifierAll padding(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding", p0, p1, p2);
    }
    static standin.ModifierAll padding(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding", p0, p1, p2, p3);
    }
    static standin.ModifierAll padding(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding", p0, p1, p2, p3, p4);
    }
    static standin.ModifierAll padding(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingKt.padding", p0, p1, p2, p3, p4, p5);
    }
}
