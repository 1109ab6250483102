// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public class K_2
{
    public K_2(Object p0, Object p1)
    {
        standin.Ui.call("app.compose.layout.K_2.<init>", p0, p1);
    }
}
