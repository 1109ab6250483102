// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package screens;

public interface Dialogs
{
    static standin.ValueAll ActionDialog(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("screens.Dialogs.ActionDialog", p0, p1, p2, p3, p4, p5);
    }
}
