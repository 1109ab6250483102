// Compose UI stand-in, Graphics / DrawScope.
package drawing;

public interface CanvasScope extends b0.d
{
    static standin.ValueAll drawCircle(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("drawing.CanvasScope.drawCircle", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll drawPath(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("drawing.CanvasScope.drawPath", p0, p1, p2, p3, p4, p5);
    }
    default standin.ValueAll drawContext()
    {
        return standin.Ui.value("drawing.CanvasScope.drawContext", this);
    }
    default float getDensity()
    {
        return standin.Ui.floatValue("drawing.CanvasScope.getDensity", this);
    }
    default long getSize()
    {
        return standin.Ui.longValue("drawing.CanvasScope.getSize", this);
    }
    default float toPx(Object p0)
    {
        return standin.Ui.floatValue("drawing.CanvasScope.toPx", this, p0);
    }
}
