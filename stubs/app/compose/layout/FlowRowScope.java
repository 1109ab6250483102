// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface FlowRowScope
{
    default standin.ValueAll itemModifier()
    {
        return standin.Ui.value("app.compose.layout.FlowRowScope.itemModifier", this);
    }
}
