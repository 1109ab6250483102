// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package material;

public interface SwitchDefaults
{
    static standin.ValueAll colors(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.value("material.SwitchDefaults.colors", p0, p1, p2, p3, p4);
    }
}
