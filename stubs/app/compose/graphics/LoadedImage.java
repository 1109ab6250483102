// Compose UI stand-in, Image / Painter / Icon: a decoded image ready to draw (the ImageBitmap family's fullest type).
package app.compose.graphics;

public class LoadedImage extends Z.g_2
{
    public LoadedImage(Object bitmap)
    {
        super(bitmap);
    }
}
