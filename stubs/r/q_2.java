// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface q_2
{
    default standin.ModifierAll a()
    {
        return standin.Ui.modifier("r.q_2.a", this);
    }
}
