// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface X_2
{
    static standin.ValueAll a(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.value("D.X_2.a", p0, p1, p2, p3, p4);
    }
    static standin.ValueAll b(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.value("D.X_2.b", p0, p1, p2, p3, p4);
    }
}
