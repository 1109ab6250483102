// Compose UI stand-in, Image / Painter / Icon.
package app.farm;

public interface AssetImages
{
}
