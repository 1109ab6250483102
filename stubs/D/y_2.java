// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface y_2
{
    // MaterialTheme(colorScheme, shapes, typography, content): composes its content
    static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        standin.Ui.call("D.y_2.a", p0, p1, p2, p3, p4, p5);
    }
}
