// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package farm;

public interface ShapeModifiers
{
    static standin.ModifierAll clip(Object p0, Object p1)
    {
        return standin.Ui.modifier("farm.ShapeModifiers.clip", p0, p1);
    }
}
