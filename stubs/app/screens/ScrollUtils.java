// Compose UI stand-in, Scroll / Lazy.
package app.screens;

public interface ScrollUtils
{
    static standin.ValueAll rememberScrollState(Object p0)
    {
        return standin.Ui.value("app.screens.ScrollUtils.rememberScrollState", p0);
    }
    static standin.ModifierAll verticalScroll(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.screens.ScrollUtils.verticalScroll", p0, p1);
    }
}
