// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface V_2
{
    // RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed)
    static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        standin.Ui.call("D.V_2.a", p0, p1, p2, p3, p4, p5, p6, p7);
    }
}
