// Compose UI stand-in, Image / Painter / Icon.
package app.images;

public interface AssetImages
{
}
