// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layouts;

public interface RowScopeImpl extends app.compose.layout.RowScope
{
    standin.ValueAll INSTANCE = standin.Ui.value("layouts.RowScopeImpl.INSTANCE");
}
