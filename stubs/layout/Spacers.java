// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface Spacers
{
    static standin.ValueAll spacer(Object p0, Object p1)
    {
        return standin.Ui.value("layout.Spacers.spacer", p0, p1);
    }
}
