// Compose UI stand-in, layouts: BoxWithConstraints(modifier, alignment, propagateMinConstraints, content).
package layout;

public interface ConstrainedBoxes
{
    static void constrainedBox(Object p0, Object p1, boolean p2, Object p3, Object p4, int p5, int p6)
    {
        standin.Ui.call("layout.ConstrainedBoxes.constrainedBox", p0, p1, p2, p3, p4, p5, p6);
    }
}
