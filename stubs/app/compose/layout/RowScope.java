// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.layout;

public interface RowScope
{
    standin.ValueAll INSTANCE = standin.Ui.value("app.compose.layout.RowScope.INSTANCE");
    standin.ValueAll b = standin.Ui.value("app.compose.layout.RowScope.b");
    standin.ValueAll instance = standin.Ui.value("app.compose.layout.RowScope.instance");
    default standin.ModifierAll d(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.RowScope.d", this, p0, p1, p2);
    }
    default standin.ModifierAll weight(Object p0, Object p1, Object p2)
    {
        return standin.Ui.modifier("app.compose.layout.RowScope.weight", this, p0, p1, p2);
    }
    default standin.ModifierAll rowChild(Object p0, Object p1, Object p2)
    {
        return weight(p0, p1, p2);
    }
}
