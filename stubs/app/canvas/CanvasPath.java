// Compose UI stand-in, graphics Path: the Compose path over the framework's android.graphics.Path.
package app.canvas;

public class CanvasPath implements PathBuilder, canvas.Path
{
    public final android.graphics.Path path = new android.graphics.Path();

    public void moveTo(float x, float y)
    {
        path.moveTo(x, y);
    }
    public void lineTo(float x, float y)
    {
        path.lineTo(x, y);
    }
    public void close()
    {
        path.close();
    }
}
