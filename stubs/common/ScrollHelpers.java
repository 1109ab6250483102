// Compose UI stand-in, Scroll / Lazy.
package common;

public interface ScrollHelpers
{
    static standin.ValueAll rememberScrollState(Object p0)
    {
        return standin.Ui.value("common.ScrollHelpers.rememberScrollState", p0);
    }
}
