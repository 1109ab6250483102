// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface RowScopeImpl
{
    standin.ValueAll instance = standin.Ui.value("layout.RowScopeImpl.instance");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("layout.RowScopeImpl.weight", this, p0, p1, p2);
    }
}
