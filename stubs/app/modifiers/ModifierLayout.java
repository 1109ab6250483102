// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.modifiers;

public interface ModifierLayout
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.modifiers.ModifierLayout.materialize", p0, p1);
    }
}
