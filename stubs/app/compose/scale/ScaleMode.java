// Compose UI stand-in, Image: how an image is scaled into its bounds (ContentScale).
package app.compose.scale;

public interface ScaleMode
{
}
