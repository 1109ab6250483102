// Compose UI stand-in, Color / Brush.
package app.graphics;

public interface BrushFactory
{
    static int a(Object p0)
    {
        return standin.Ui.intValue("app.graphics.BrushFactory.a", p0);
    }
}
