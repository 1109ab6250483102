// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package S;

public interface ComposedModifier
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("S.ComposedModifier.materialize", p0, p1);
    }
}
