// Compose UI stand-in, Graphics / DrawScope.
package app.drawing;

public interface CanvasScope
{
    static standin.ValueAll drawCircleWithBrush(Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawCircleWithBrush", p0, p1, p2, p3, p4);
    }
    static standin.ValueAll drawRoundRectWithBrush(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawRoundRectWithBrush", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    static standin.ValueAll drawRoundRect(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawRoundRect", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    static standin.ValueAll drawRect(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawRect", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll drawCircle(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawCircle", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll drawLine(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawLine", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    static standin.ValueAll drawPath(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("app.drawing.CanvasScope.drawPath", p0, p1, p2, p3, p4, p5);
    }
    default float dpToPx(Object p0)
    {
        return standin.Ui.floatValue("app.drawing.CanvasScope.dpToPx", this, p0);
    }
    default long getSize()
    {
        return standin.Ui.longValue("app.drawing.CanvasScope.getSize", this);
    }
}
