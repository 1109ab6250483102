// Compose UI stand-in, Graphics / DrawScope.
package draw;

public class DrawContext
{
    public java.lang.Object params = null;
    public long getSize()
    {
        return standin.Ui.longValue("draw.DrawContext.getSize", this);
    }
}
