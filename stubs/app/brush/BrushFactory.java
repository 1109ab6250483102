// Compose UI stand-in, Color / Brush.
package app.brush;

public interface BrushFactory
{
    static int ensureUnicodeCase(Object p0)
    {
        return standin.Ui.intValue("app.brush.BrushFactory.ensureUnicodeCase", p0);
    }
    static int patternFlags(Object p0)
    {
        return standin.Ui.intValue("app.brush.BrushFactory.patternFlags", p0);
    }
    // Brush.horizontalGradient(colors)
    static standin.ValueAll horizontalGradient(Object p0)
    {
        return standin.Ui.value("app.brush.BrushFactory.horizontalGradient", p0);
    }
}
