// Compose UI stand-in, Modifier factories (padding/size/fill/background/clickable/border/clip/materialize).
package widgets;

public interface ScrollModifiers
{
    static standin.ModifierAll rememberScrollState(Object p0)
    {
        return standin.Ui.modifier("widgets.ScrollModifiers.rememberScrollState", p0);
    }
}
