// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation;

public interface BackgroundModifiers
{
    // Modifier.background(colour, shape)
    static standin.ModifierAll background(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.BackgroundModifiers.background", p0, p1, p2);
    }
}
