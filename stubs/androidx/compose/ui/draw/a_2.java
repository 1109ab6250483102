// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.draw;

public interface a_2
{
    static standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.ui.draw.a_2.a", p0, p1);
    }
}
