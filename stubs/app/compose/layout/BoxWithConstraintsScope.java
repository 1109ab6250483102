// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface BoxWithConstraintsScope
{
    default float getMaxWidth()
    {
        return standin.Ui.floatValue("app.compose.layout.BoxWithConstraintsScope.getMaxWidth", this);
    }
    default float maxWidth()
    {
        return standin.Ui.floatValue("app.compose.layout.BoxWithConstraintsScope.maxWidth", this);
    }
}
