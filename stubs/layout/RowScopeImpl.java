// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface RowScopeImpl
{
    standin.ValueAll instance = standin.Ui.value("layout.RowScopeImpl.instance");
}
