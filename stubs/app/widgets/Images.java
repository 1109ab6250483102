// Compose UI stand-in, Image / Painter / Icon.
package app.widgets;

public interface Images
{
}
