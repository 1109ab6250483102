// Compose UI stand-in, Color / Brush.
package brush;

public interface BrushFactory
{
}
