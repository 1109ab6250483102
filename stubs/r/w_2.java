// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface w_2
{
    r.w_2 a_3 = (r.w_2) standin.Ui.as(r.w_2.class, "r.w_2.a_3");
    static standin.ModifierAll b(Object p0)
    {
        return standin.Ui.modifier("r.w_2.b", p0);
    }
    default standin.ModifierAll a(Object p0, Object p1)
    {
        return standin.Ui.modifier("r.w_2.a", this, p0, p1);
    }
}
