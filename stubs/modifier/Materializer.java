// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package modifier;

public interface Materializer
{
    static standin.ModifierAll materialize(Object p0, Object p1)
    {
        return standin.Ui.modifier("modifier.Materializer.materialize", p0, p1);
    }
}
