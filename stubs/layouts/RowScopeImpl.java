// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layouts;

public interface RowScopeImpl
{
    standin.ValueAll INSTANCE = standin.Ui.value("layouts.RowScopeImpl.INSTANCE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("layouts.RowScopeImpl.weight", this, p0, p1, p2);
    }
}
