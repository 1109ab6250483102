// Compose UI stand-in, ConstraintBox.
package app.compose.layout;

public interface ConstraintBox
{
    static void layout(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6)
    {
        standin.Ui.call("app.compose.layout.ConstraintBox.layout", p0, p1, p2, p3, p4, p5, p6);
    }
}
