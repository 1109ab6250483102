// Compose UI stand-in, Scroll / Lazy.
package common;

public interface ScrollHelpers
{
    static standin.ValueAll rememberScrollState(Object p0)
    {
        return standin.Ui.value("common.ScrollHelpers.rememberScrollState", p0);
    }
    static standin.ModifierAll verticalScroll(Object p0, Object p1)
    {
        return standin.Ui.modifier("common.ScrollHelpers.verticalScroll", p0, p1);
    }
}
