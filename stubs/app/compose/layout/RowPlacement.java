// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowPlacement
{
    app.compose.layout.RowPlacement INSTANCE = (app.compose.layout.RowPlacement) standin.Ui.as(app.compose.layout.RowPlacement.class, "app.compose.layout.RowPlacement.INSTANCE");
    app.compose.layout.RowPlacement SCOPE = (app.compose.layout.RowPlacement) standin.Ui.as(app.compose.layout.RowPlacement.class, "app.compose.layout.RowPlacement.SCOPE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.RowPlacement.weight", this, p0, p1, p2);
    }
}
