// Compose UI stand-in, Arrangement.
package app.compose.layout;

public interface Spacing
{
    standin.ValueAll top = standin.Ui.value("app.compose.layout.Spacing.top");
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("app.compose.layout.Spacing.spacedBy", p0);
    }
}
