// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package app.dialog;

public interface Dialogs
{
    static standin.ValueAll Dialog(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8)
    {
        // the app's dialog (title, onDismiss, colour, buttons, wide flag, content, composer, changed, defaults)
        app.kvk3.BatteryTips.Dialog((String) p0, p1, ((Number) p2).longValue(), p3, ((Boolean) p4).booleanValue(), p5, p6, ((Number) p7).intValue(), ((Number) p8).intValue());
        return null;
    }
}
