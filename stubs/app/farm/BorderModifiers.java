// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.farm;

public interface BorderModifiers
{
    static standin.ModifierAll border(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("app.farm.BorderModifiers.border", p0, p1, p2, p3);
    }
}
