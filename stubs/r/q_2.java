// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface q_2
{
    default standin.ValueAll a()
    {
        return standin.Ui.value("r.q_2.a", this);
    }
}
