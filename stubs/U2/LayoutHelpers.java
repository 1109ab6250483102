// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package U2;

public interface LayoutHelpers
{
    static standin.ValueAll setCompositeKeyHash(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("U2.LayoutHelpers.setCompositeKeyHash", p0, p1, p2, p3);
    }
}
