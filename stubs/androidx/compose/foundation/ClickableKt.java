// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation;

public interface ClickableKt
{
    static standin.ModifierAll clickable(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.modifier("androidx.compose.foundation.ClickableKt.clickable", p0, p1, p2, p3, p4, p5);
    }
}
