// Compose UI stand-in, Color / Brush.
package app.shading;

public interface BrushFactory
{
    static standin.ValueAll gradient(Object p0)
    {
        return standin.Ui.value("app.shading.BrushFactory.gradient", p0);
    }
    static standin.ValueAll scrimGradient(Object p0)
    {
        return standin.Ui.value("app.shading.BrushFactory.scrimGradient", p0);
    }
}
