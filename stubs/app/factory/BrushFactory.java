// Compose UI stand-in, Color / Brush.
package app.factory;

public interface BrushFactory
{
    static int patternFlags(Object p0)
    {
        return standin.Ui.intValue("app.factory.BrushFactory.patternFlags", p0);
    }
}
