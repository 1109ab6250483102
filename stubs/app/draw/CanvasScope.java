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
    // DrawScope.drawCircle(brush, radius, center) with its default mask
    static void drawCircle(Object p0, Object p1, float p2, long p3, int p4)
    {
        standin.Ui.call("app.draw.CanvasScope.drawCircle", p0, p1, p2, p3, p4);
    }
}
