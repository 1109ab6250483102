// Compose UI stand-in, Graphics / DrawScope.
package draw;

public class DrawContext implements CanvasScope
{
    // the draw parameters; their transform insets the drawing area
    public DrawParams params = new DrawParams();
    // the draw transform (translate, clip) of this context
    public java.lang.Object f_2 = new A0.G_2();
    private long size = 0L;
    public long getSize()
    {
        return size;
    }
    // getSize under the name the text drawing calls
    public long D()
    {
        return size;
    }
    public void E(long size)
    {
        this.size = size;
    }
    // the canvas drawn on
    public Z.r_2 x()
    {
        return (Z.r_2) standin.Ui.as(Z.r_2.class, "draw.DrawContext.x", this);
    }
}
