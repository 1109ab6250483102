// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package modifier;

public interface ComposedModifiers
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("modifier.ComposedModifiers.materialize", p0, p1);
    }
}
