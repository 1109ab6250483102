// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation;

public interface BackgroundKt
{
    static standin.ModifierAll b(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.BackgroundKt.b", p0, p1, p2);
    }
    // background(modifier, color, shape)
    static standin.ModifierAll background(Object p0, long p1, Object p2)
    {
        return standin.Ui.modifier("androidx.compose.foundation.BackgroundKt.background", p0, p1, p2);
    }
}
