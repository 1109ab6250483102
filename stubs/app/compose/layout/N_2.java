// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface N_2
{
    default standin.ModifierAll a()
    {
        return standin.Ui.modifier("app.compose.layout.N_2.a", this);
    }
}
