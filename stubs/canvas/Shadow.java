// Compose UI stand-in, graphics: a text shadow (colour, blur radius; the mask leaves out the offset).
package canvas;

public class Shadow
{
    public final long color;
    public final float blurRadius;

    public Shadow(long color, float blurRadius, int mask)
    {
        this.color = color;
        this.blurRadius = blurRadius;
    }
}
