// Compose UI stand-in, Color / Brush.
package app.canvas;

public interface PaintBrush
{
}
