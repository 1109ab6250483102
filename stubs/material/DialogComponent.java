// Compose UI stand-in, Material widgets (Button/Checkbox/Switch/Slider/Dropdown/Dialog/Theme).
package material;

public interface DialogComponent
{
    // Dialog(visible, onDismiss, ..., content, composer, ...): shown only while visible
    static void showDialog(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15)
    {
        standin.Ui.call("material.DialogComponent.showDialog", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    // a selectable list item (title, onClick, ..., subtitle, ..., enabled, ...): a disabled one takes no click
    static void selectableItem(Object p0, Object p1, Object p2, Object p3, Object p4, boolean enabled, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11)
    {
        standin.Ui.call("material.ListItem.selectableItem", p0, enabled ? p1 : null, p2, p3, p4, enabled, p6, p7, p8, p9, p10, p11);
    }
}
