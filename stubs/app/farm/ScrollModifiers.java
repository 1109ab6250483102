// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package app.farm;

public interface ScrollModifiers
{
    static standin.ModifierAll rememberScrollState(Object p0)
    {
        return standin.Ui.modifier("app.farm.ScrollModifiers.rememberScrollState", p0);
    }
    static standin.ModifierAll verticalScroll(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.ScrollModifiers.verticalScroll", p0, p1);
    }
}
