// Compose UI stand-in, Color / Brush.
package app.shading;

public interface BrushFactory
{
}
