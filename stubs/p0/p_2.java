// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package p0;

public interface p_2
{
    default boolean r()
    {
        return standin.Ui.booleanValue("p0.p_2.r", this);
    }
    default Z.r_2 x()
    {
        return (Z.r_2) standin.Ui.as(Z.r_2.class, "p0.p_2.x", this);
    }
    default standin.ValueAll x(Object p0)
    {
        return standin.Ui.value("p0.p_2.x", this, p0);
    }
}
