// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package ui;

public interface ModifierLayout
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("ui.ModifierLayout.materialize", p0, p1);
    }
    static standin.ModifierAll materializeModifier(Object p0, Object p1)
    {
        return standin.Ui.modifier("ui.ModifierLayout.materializeModifier", p0, p1);
    }
}
