// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.farm;

public interface ModifierExtensions
{
    static standin.ModifierAll clip(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.ModifierExtensions.clip", p0, p1);
    }
    static standin.ModifierAll selectedOutline(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("app.farm.ModifierExtensions.selectedOutline", p0, p1, p2, p3);
    }
}
