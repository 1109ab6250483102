// Compose UI stand-in, Image / Painter / Icon: a decoded image (another name of app.compose.graphics.LoadedImage).
package app.canvas;

public class LoadedImage extends app.compose.graphics.LoadedImage
{
    public LoadedImage(Object bitmap)
    {
        super(bitmap);
    }
}
