// Compose UI stand-in, Scroll / Lazy.
package app.farm;

public interface ScrollUtils
{
    static standin.ValueAll rememberScroll(Object p0)
    {
        return standin.Ui.value("app.farm.ScrollUtils.rememberScroll", p0);
    }
    static standin.ValueAll rememberScrollState(Object p0)
    {
        return standin.Ui.value("app.farm.ScrollUtils.rememberScrollState", p0);
    }
    static standin.ModifierAll verticalScroll(Object p0, Object p1)
    {
        return standin.Ui.modifier("app.farm.ScrollUtils.verticalScroll", p0, p1);
    }
}
