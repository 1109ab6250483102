// Compose UI stand-in, Color / Brush.
package brush;

public interface BrushFactory
{
    // Brush.verticalGradient(colors)
    static standin.ValueAll gradient(Object p0)
    {
        return standin.Ui.value("brush.BrushFactory.gradient", p0);
    }
}
