// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface f0_2
{
    static standin.ModifierAll c(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.f0_2.c", p0, p1, p2);
    }
}
