// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package S;

public interface ComposedModifiers
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("S.ComposedModifiers.materialize", p0, p1);
    }
}
