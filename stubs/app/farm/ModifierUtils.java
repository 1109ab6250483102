// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.farm;

public interface ModifierUtils
{
    static standin.ModifierAll borderWithColor(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("app.farm.ModifierUtils.borderWithColor", p0, p1, p2, p3);
    }
    static standin.ModifierAll withColorFilter(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.ModifierUtils.withColorFilter", p0, p1);
    }
}
