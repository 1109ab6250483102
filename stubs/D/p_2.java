// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface p_2
{
    // lightColorScheme(primary, onPrimary, ..., mask)
    static app.material.ButtonStyle b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return (app.material.ButtonStyle) standin.Ui.as(app.material.ButtonStyle.class, "D.p_2.b", p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
