// Compose UI stand-in, geometry: Rect (a left, b top, c right, d_2 bottom; d() width, c() height).
package Y;

public class d
{
    public float a;
    public float b;
    public float c;
    public float d_2;

    public d()
    {
    }

    public d(float left, float top, float right, float bottom)
    {
        a = left;
        b = top;
        c = right;
        d_2 = bottom;
    }

    public float c()
    {
        return d_2 - b;
    }

    public float d()
    {
        return c - a;
    }
}
