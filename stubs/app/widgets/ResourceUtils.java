// Compose UI stand-in, Image / Painter / Icon.
package app.widgets;

public interface ResourceUtils
{
    static standin.ValueAll loadPainter(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("app.widgets.ResourceUtils.loadPainter", p0, p1, p2);
    }
}
