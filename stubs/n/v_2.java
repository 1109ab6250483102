// Compose UI stand-in, BorderStroke(width, colour): an inert value that names its width and colour.
package n;

public class v_2 extends standin.UiValue implements n.BorderStroke
{
    public final float width;
    public final long color;

    public v_2(float width, long color)
    {
        super("n.v_2", new Object[]{width, color});
        this.width = width;
        this.color = color;
    }
}
