// Compose UI stand-in, Image / Painter / Icon.
package app.assets;

public interface AssetImages
{
}
