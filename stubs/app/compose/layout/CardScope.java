// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface CardScope
{
    default standin.ValueAll expand(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.CardScope.expand", this, p0, p1);
    }
    default standin.ValueAll fill(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.CardScope.fill", this, p0, p1);
    }
    default standin.ValueAll weight(Object p0, Object p1)
    {
        return standin.Ui.value("app.compose.layout.CardScope.weight", this, p0, p1);
    }
    standin.ValueAll instance = standin.Ui.value("app.compose.layout.CardScope.instance");
}
