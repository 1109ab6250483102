// Compose UI stand-in, Image / Painter / Icon.
package app.graphics;

public class BitmapImage
{
    public android.graphics.Bitmap bitmap = null;
}
