// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package uicore;

public interface ModifierLayout
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("uicore.ModifierLayout.materialize", p0, p1);
    }
}
