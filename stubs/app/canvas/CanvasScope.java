// Compose UI stand-in, Graphics / DrawScope.
package app.canvas;

public interface CanvasScope
{
    default float density()
    {
        return standin.Ui.floatValue("app.canvas.CanvasScope.density", this);
    }
    default standin.ValueAll size()
    {
        return standin.Ui.value("app.canvas.CanvasScope.size", this);
    }
    default float toPx(Object p0)
    {
        return standin.Ui.floatValue("app.canvas.CanvasScope.toPx", this, p0);
    }
}
