// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.dialogs;

public interface Dialogs
{
    static standin.ValueAll confirmDialog(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8)
    {
        return standin.Ui.value("app.dialogs.Dialogs.confirmDialog", p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    static long rememberNow(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.longValue("app.dialogs.Dialogs.rememberNow", p0, p1, p2, p3);
    }
}
