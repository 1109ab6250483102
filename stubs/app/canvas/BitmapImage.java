// Compose UI stand-in, Image / Painter / Icon.
package app.canvas;

public class BitmapImage implements LoadedImage
{
    public android.graphics.Bitmap bitmap = null;
    public BitmapImage(Object p0)
    {
        standin.Ui.call("app.canvas.BitmapImage.<init>", p0);
    }
}
