// Compose UI stand-in, Text / TextStyle / font / sp: Shadow(color, offset, blurRadius).
package graphics;

public class TextShadow
{
    public long color;
    public long offset;
    public float blurRadius;

    public TextShadow()
    {
    }

    public TextShadow(long color, long offset, float blurRadius)
    {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
