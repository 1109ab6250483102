// Compose UI stand-in, Shape / Dp / units / geometry.
package widgets;

public interface UiUnits
{
    static standin.ModifierAll alpha(Object p0, Object p1)
    {
        return standin.Ui.modifier("widgets.UiUnits.alpha", p0, p1);
    }
    static long sp(Object p0)
    {
        return standin.Ui.longValue("widgets.UiUnits.sp", p0);
    }
}
