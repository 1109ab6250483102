// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package widgets;

public interface ScrollModifiers
{
    static standin.ModifierAll rememberScrollState(Object p0)
    {
        return standin.Ui.modifier("widgets.ScrollModifiers.rememberScrollState", p0);
    }
    static standin.ModifierAll verticalScroll(Object p0, Object p1)
    {
        return standin.Ui.modifier("widgets.ScrollModifiers.verticalScroll", p0, p1);
    }
}
