// Compose UI stand-in, Color / Brush.
package app.factory;

public interface BrushFactory
{
    static int patternFlags(Object p0)
    {
        return standin.Ui.intValue("app.factory.BrushFactory.patternFlags", p0);
    }
    static app.canvas.PaintBrush linearGradient(Object p0)
    {
        return (app.canvas.PaintBrush) standin.Ui.as(app.canvas.PaintBrush.class, "app.factory.BrushFactory.linearGradient", p0);
    }
}
