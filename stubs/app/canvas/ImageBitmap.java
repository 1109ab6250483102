// Compose UI stand-in, Image / Painter / Icon: a decoded image (another name of app.compose.graphics.LoadedImage).
package app.canvas;

public class ImageBitmap extends app.compose.graphics.LoadedImage
{
    public ImageBitmap(Object bitmap)
    {
        super(bitmap);
    }
}
