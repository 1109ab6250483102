// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.relocation;

public interface a_2
{
    static standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.relocation.a_2.a", p0, p1);
    }
}
