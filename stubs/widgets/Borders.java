// Compose UI stand-in, Modifier factories (border).
package widgets;

public interface Borders
{
    static standin.ModifierAll border(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.modifier("widgets.Borders.border", p0, p1, p2, p3);
    }
}
