// Compose UI stand-in, Color / Brush.
package app.paint;

public interface BrushFactory
{
    static standin.ValueAll gradient(Object p0)
    {
        return standin.Ui.value("app.paint.BrushFactory.gradient", p0);
    }
    static standin.ValueAll linearGradient(Object p0)
    {
        return standin.Ui.value("app.paint.BrushFactory.linearGradient", p0);
    }
}
