// Compose UI stand-in, Image / Painter / Icon.
package app.canvas;

public class Painter
{
    public android.graphics.Bitmap bitmap = null;
    public Painter(Object p0)
    {
        standin.Ui.call("app.canvas.Painter.<init>", p0);
    }
}
