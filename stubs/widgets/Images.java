// Compose UI stand-in, Image / Painter / Icon.
package widgets;

public interface Images
{
}
