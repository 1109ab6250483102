// Compose UI stand-in, Image / Painter / Icon.
package uikit;

public interface Images
{
}
