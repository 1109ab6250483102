// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.screens;

public interface ModifierUtils
{
    static standin.ModifierAll withColorFilter(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.screens.ModifierUtils.withColorFilter", p0, p1);
    }
}
