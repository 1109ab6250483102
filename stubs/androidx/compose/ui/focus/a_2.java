// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.focus;

public interface a_2
{
    static standin.ModifierAll b(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.ui.focus.a_2.b", p0, p1);
    }
}
