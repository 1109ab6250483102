// Compose UI stand-in, Graphics / DrawScope.
package app.draw;

public interface CanvasScope
{
    default long getSize()
    {
        return standin.Ui.longValue("app.draw.CanvasScope.getSize", this);
    }
    default standin.ValueAll size()
    {
        return standin.Ui.value("app.draw.CanvasScope.size", this);
    }
    default float toPx(Object p0)
    {
        return standin.Ui.floatValue("app.draw.CanvasScope.toPx", this, p0);
    }
}
