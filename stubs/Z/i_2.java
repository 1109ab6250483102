// Compose UI stand-in, Graphics: AndroidPath (a the android path, b the rect its arcs use).
package Z;

public class i_2
{
    public android.graphics.Path a = new android.graphics.Path();
    public android.graphics.RectF b = null;

    // close()
    public void c()
    {
        a.close();
    }

    // cubicTo(x1, y1, x2, y2, x3, y3)
    public void d(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    // lineTo(x, y)
    public void f(float x, float y)
    {
        a.lineTo(x, y);
    }

    // moveTo(x, y)
    public void g(float x, float y)
    {
        a.moveTo(x, y);
    }
}
