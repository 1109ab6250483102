// Compose UI stand-in, Color / Brush.
package app.paint;

public interface BrushFactory
{
}
