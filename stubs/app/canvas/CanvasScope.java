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
    // DrawScope.drawImage$default / drawRect$default: nothing is drawn on the stand-in
    static standin.ValueAll drawImage(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("app.canvas.CanvasScope.drawImage", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    static standin.ValueAll drawRect(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("app.canvas.CanvasScope.drawRect", p0, p1, p2, p3, p4, p5);
    }
}
