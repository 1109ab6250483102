// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package D;

public interface e_2
{
    static standin.ValueAll b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        return standin.Ui.value("D.e_2.b", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    // DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    // tonalElevation, shadowElevation, border, content): the stand-in's dropdown menu
    static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15)
    {
        standin.Ui.call("D.e_2.a", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }
}
