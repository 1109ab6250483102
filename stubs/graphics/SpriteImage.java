// Compose UI stand-in, Image / Painter / Icon.
package graphics;

public interface SpriteImage
{
}
