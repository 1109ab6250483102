// Compose UI stand-in, Image / Painter / Icon.
package app.canvas;

public class Painter extends app.graphics.BitmapImage
{
    public Painter(Object p0)
    {
        standin.Ui.call("app.canvas.Painter.<init>", p0);
    }
}
