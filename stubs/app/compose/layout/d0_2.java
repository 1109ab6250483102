// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface d0_2
{
    static standin.ValueAll b(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("app.compose.layout.d0_2.b", p0, p1, p2, p3);
    }
}
