// Compose UI stand-in, Image / Painter / Icon: an alias of the ImageBitmap (Z.g_2 is one).
package app.canvas;

public interface LoadedImage
{
}
