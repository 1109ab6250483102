// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.foundation.layout;

public interface Paddings
{
    static standin.ModifierAll fillMaxWidth(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.foundation.layout.Paddings.fillMaxWidth", p0, p1);
    }
}
