// Compose UI stand-in, Arrangement.
package app.layout;

public interface Arrangements
{
    app.layout.RowScopeHolder start = (app.layout.RowScopeHolder) standin.Ui.as(app.layout.RowScopeHolder.class, "app.layout.Arrangements.start");
    standin.ValueAll top = standin.Ui.value("app.layout.Arrangements.top");
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("app.layout.Arrangements.spacedBy", p0);
    }
}
