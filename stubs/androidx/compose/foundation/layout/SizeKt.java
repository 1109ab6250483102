// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface SizeKt
{
    standin.ModifierAll FillWholeMaxSize = standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize");
    static standin.ModifierAll c(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.c", p0, p1);
    }
    static standin.ModifierAll fillMaxWidth(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.fillMaxWidth", p0, p1);
    }
    static standin.ModifierAll g(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.g", p0, p1, p2, p3);
    }
    static standin.ModifierAll height(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.height", p0, p1);
    }
    static standin.ModifierAll k(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.k", p0, p1);
    }
    static standin.ModifierAll n(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.n", p0, p1);
    }
    static standin.ModifierAll size(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.size", p0, p1);
    }
    static standin.ModifierAll width(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.width", p0, p1);
    }
    static standin.ModifierAll e(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.e", p0, p1);
    }
    static standin.ModifierAll p(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.SizeKt.p", p0, p1, p2, p3);
    }
}
