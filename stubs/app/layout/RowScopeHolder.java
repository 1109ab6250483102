// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.layout;

public interface RowScopeHolder
{
    app.layout.RowScopeHolder INSTANCE = (app.layout.RowScopeHolder) standin.Ui.as(app.layout.RowScopeHolder.class, "app.layout.RowScopeHolder.INSTANCE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.layout.RowScopeHolder.weight", this, p0, p1, p2);
    }
}
