// Compose UI stand-in, Image / Painter / Icon.
package app.measure;

public interface ImageScale
{
}
