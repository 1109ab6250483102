// Compose UI stand-in, Color / Brush: a Brush under the name the app's code uses.
package app.graphics;

public interface ColorBrush
{
}
