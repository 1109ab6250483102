// Compose UI stand-in, Modifier factories (clip).
package widgets;

public interface Clipping
{
    static standin.ModifierAll clip(Object p0, Object p1)
    {
        return standin.Ui.modifier("widgets.Clipping.clip", p0, p1);
    }
}
