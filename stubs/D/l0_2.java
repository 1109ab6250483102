// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface l0_2
{
    standin.ValueAll a_3 = standin.Ui.value("D.l0_2.a_3");
    static standin.ValueAll d(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("D.l0_2.d", p0, p1, p2, p3, p4, p5);
    }
}
