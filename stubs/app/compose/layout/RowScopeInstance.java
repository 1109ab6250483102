// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowScopeInstance
{
    app.compose.layout.RowScopeInstance INSTANCE = (app.compose.layout.RowScopeInstance) standin.Ui.as(app.compose.layout.RowScopeInstance.class, "app.compose.layout.RowScopeInstance.INSTANCE");
    app.compose.layout.RowScopeInstance instance = (app.compose.layout.RowScopeInstance) standin.Ui.as(app.compose.layout.RowScopeInstance.class, "app.compose.layout.RowScopeInstance.instance");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.RowScopeInstance.weight", this, p0, p1, p2);
    }
}
