// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface g0_2
{
    r.g0_2 b = (r.g0_2) standin.Ui.as(r.g0_2.class, "app.compose.layout.g0_2.b");
    default standin.ModifierAll d(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.g0_2.d", this, p0, p1, p2);
    }
}
