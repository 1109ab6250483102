// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package layout;

public interface Boxes
{
    static standin.ValueAll box(Object p0, Object p1, Object p2)
    {
        return standin.Ui.value("layout.Boxes.box", p0, p1, p2);
    }
    static standin.PolicyAll measurePolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("layout.Boxes.measurePolicy", p0, p1);
    }
    static standin.PolicyAll rememberBoxPolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("layout.Boxes.rememberBoxPolicy", p0, p1);
    }
    static standin.PolicyAll boxPolicy(Object p0, Object p1)
    {
        return standin.Ui.policy("layout.Boxes.boxPolicy", p0, p1);
    }
}
