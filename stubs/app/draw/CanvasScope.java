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
    // DrawScope.drawLine(color, start, end, strokeWidth, cap, pathEffect) with its default mask
    static void drawLine$default(Object p0, long p1, long p2, long p3, float p4, int p5, Object p6, int p7)
    {
        standin.Ui.call("app.draw.CanvasScope.drawLine", p0, p1, p2, p3, p4, p5, p6, p7);
    }
    // DrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, filterQuality) with its default mask
    static void drawImage$default(Object p0, Object p1, long p2, long p3, long p4, long p5, float p6, Object p7, int p8, int p9)
    {
        standin.Ui.call("app.draw.CanvasScope.drawImage", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
