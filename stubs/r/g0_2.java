// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package r;

public interface g0_2 extends app.compose.layout.g0_2
{
    r.g0_2 b = (r.g0_2) standin.Ui.as(r.g0_2.class, "r.g0_2.b");
    // WindowInsets.systemBars: the stand-in's window has no bars, so insets of none
    static r.n0_2 g(Object p0)
    {
        return new r.n0_2();
    }
    default standin.ValueAll arcTo(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("r.g0_2.arcTo", this, p0, p1, p2, p3);
    }
    default standin.ModifierAll d(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("r.g0_2.d", this, p0, p1, p2);
    }
}
