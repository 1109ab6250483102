// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.dialog;

public interface Dialogs
{
    static standin.ValueAll Dialog(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8)
    {
        return standin.Ui.value("app.dialog.Dialogs.Dialog", p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
