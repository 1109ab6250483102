// Compose UI stand-in, Arrangement: Top, and spacedBy(dp).
package app.compose.layout;

public interface LayoutSpacing
{
    standin.ValueAll TOP = standin.Ui.value("app.compose.layout.LayoutSpacing.TOP");
    static standin.ValueAll spaced(Object p0)
    {
        return standin.Ui.value("app.compose.layout.LayoutSpacing.spaced", p0);
    }
}
