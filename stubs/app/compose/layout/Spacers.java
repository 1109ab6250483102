// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface Spacers
{
    static standin.ValueAll spacer(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.Spacers.spacer", p0, p1);
    }
}
