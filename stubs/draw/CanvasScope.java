// Compose UI stand-in, Graphics / DrawScope.
package draw;

public interface CanvasScope
{
    static standin.ValueAll drawImage(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("draw.CanvasScope.drawImage", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    default long getSize()
    {
        return standin.Ui.longValue("draw.CanvasScope.getSize", this);
    }
}
