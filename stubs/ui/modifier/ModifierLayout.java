// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package ui.modifier;

public interface ModifierLayout
{
    static standin.ModifierAll applyModifier(Object p0, Object p1)
    {
        return standin.Ui.modifier("ui.modifier.ModifierLayout.applyModifier", p0, p1);
    }
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("ui.modifier.ModifierLayout.materialize", p0, p1);
    }
}
