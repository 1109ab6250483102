// Compose UI stand-in, Graphics / DrawScope.
package app.ui;

public class CanvasDrawLambda
{
    public CanvasDrawLambda(Object p0, Object p1, Object p2)
    {
        standin.Ui.call("app.ui.CanvasDrawLambda.<init>", p0, p1, p2);
    }
}
