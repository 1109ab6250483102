// Compose UI stand-in, Graphics / DrawScope.
package drawscope;

public class StrokeStyle
{
    public StrokeStyle(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
        standin.Ui.call("drawscope.StrokeStyle.<init>", p0, p1, p2, p3, p4, p5);
    }
}
