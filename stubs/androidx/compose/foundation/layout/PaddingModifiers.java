// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface PaddingModifiers
{
    static standin.ModifierAll paddingDefault(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingModifiers.paddingDefault", p0, p1, p2, p3, p4, p5);
    }
    static standin.ModifierAll symmetricPadding(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingModifiers.symmetricPadding", p0, p1, p2);
    }
    static standin.ModifierAll symmetricPaddingDefault(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.PaddingModifiers.symmetricPaddingDefault", p0, p1, p2, p3);
    }
}
