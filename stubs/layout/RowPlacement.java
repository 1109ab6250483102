// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface RowPlacement extends app.compose.layout.RowPlacement
{
    layout.RowPlacement INSTANCE = (layout.RowPlacement) standin.Ui.as(layout.RowPlacement.class, "layout.RowPlacement.INSTANCE");
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("layout.RowPlacement.weight", this, p0, p1, p2);
    }
}
