// Compose UI stand-in, Image / Painter / Icon.
package graphics;

public class BitmapImage
{
    public android.graphics.Bitmap bitmap = null;
    public BitmapImage(Object p0)
    {
        standin.Ui.call("graphics.BitmapImage.<init>", p0);
    }
}
