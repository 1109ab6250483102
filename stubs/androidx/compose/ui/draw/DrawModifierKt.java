// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package androidx.compose.ui.draw;

public interface DrawModifierKt
{
    static standin.ModifierAll drawBehind(Object p0, Object p1)
    {
        return standin.Ui.modifier("androidx.compose.ui.draw.DrawModifierKt.drawBehind", p0, p1);
    }
}
