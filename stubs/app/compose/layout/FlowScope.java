// Compose UI stand-in, Layouts: the receiver of a flow row's content.
package app.compose.layout;

public interface FlowScope
{
    default standin.ModifierAll weight(Object p0, float p1, boolean p2)
    {
        return standin.Ui.modifier("app.compose.layout.FlowScope.weight", this, p0, p1, p2);
    }
}
