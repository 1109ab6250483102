// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public class Z_2
{
    public Z_2(Object p0, Object p1, Object p2, Object p3)
    {
        standin.Ui.call("app.compose.layout.Z_2.<init>", p0, p1, p2, p3);
    }
}
