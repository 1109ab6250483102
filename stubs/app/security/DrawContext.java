// Compose UI stand-in, Graphics / DrawScope.
package app.security;

public class DrawContext
{
    public java.lang.Object holder = null;
    // the draw scope this context belongs to (standin.DrawScope), null for an inert one
    public java.lang.Object scope = null;
    public standin.ValueAll getCanvasState()
    {
        return standin.Ui.value("app.security.DrawContext.getCanvasState", this);
    }
    public standin.ValueAll restoreState(Object p0)
    {
        return standin.Ui.value("app.security.DrawContext.restoreState", this, p0);
    }
    public long saveState()
    {
        return standin.Ui.longValue("app.security.DrawContext.saveState", this);
    }
}
