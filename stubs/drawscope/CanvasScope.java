// Compose UI stand-in, Graphics / DrawScope.
package drawscope;

public interface CanvasScope
{
    static standin.ValueAll drawCircle$default(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("drawscope.CanvasScope.drawCircle$default", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll drawImage$default(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9)
    {
        return standin.Ui.value("drawscope.CanvasScope.drawImage$default", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
    default float spToPx(Object p0)
    {
        return standin.Ui.floatValue("drawscope.CanvasScope.spToPx", this, p0);
    }
    default float dpToPx(Object p0)
    {
        return standin.Ui.floatValue("drawscope.CanvasScope.dpToPx", this, p0);
    }
    default app.security.DrawContext getDrawContext()
    {
        return (app.security.DrawContext) standin.Ui.as(app.security.DrawContext.class, "drawscope.CanvasScope.getDrawContext", this);
    }
    default long getSize()
    {
        return standin.Ui.longValue("drawscope.CanvasScope.getSize", this);
    }
    // DrawScope.drawRect(color, topLeft, size, alpha, style, ...) with its default mask
    static standin.ValueAll drawRect$default(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("drawscope.CanvasScope.drawRect$default", p0, p1, p2, p3, p4, p5);
    }
    static standin.ValueAll drawPath$default(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        return standin.Ui.value("drawscope.CanvasScope.drawPath$default", p0, p1, p2, p3, p4, p5);
    }
}
