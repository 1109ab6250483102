// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowScopeImpl extends app.compose.layout.RowScope, layout.HorizontalArrangement
{
    app.compose.layout.RowScopeImpl INSTANCE = (app.compose.layout.RowScopeImpl) standin.Ui.as(app.compose.layout.RowScopeImpl.class, "app.compose.layout.RowScopeImpl.INSTANCE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.RowScopeImpl.weight", this, p0, p1, p2);
    }
}
