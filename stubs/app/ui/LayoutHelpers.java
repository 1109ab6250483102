// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.ui;

public interface LayoutHelpers
{
    static standin.ValueAll setCompositeKeyHash(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("app.ui.LayoutHelpers.setCompositeKeyHash", p0, p1, p2, p3);
    }
}
