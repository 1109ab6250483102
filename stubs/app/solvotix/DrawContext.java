// Compose UI stand-in, Graphics / DrawScope.
package app.solvotix;

public class DrawContext
{
    public DrawContext(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.call("app.solvotix.DrawContext.<init>", p0, p1, p2, p3);
    }
}
