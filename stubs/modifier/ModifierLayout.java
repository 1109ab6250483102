// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package modifier;

public interface ModifierLayout
{
    static standin.ModifierAll apply(Object p0, Object p1)
    {
        return standin.Ui.modifier("modifier.ModifierLayout.apply", p0, p1);
    }
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("modifier.ModifierLayout.materialize", p0, p1);
    }
}
