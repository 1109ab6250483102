// Compose UI stand-in, SpacerLayout.
package app.compose.layout;

public interface SpacerLayout
{
    static void Spacer(Object p0, Object p1)
    {
        standin.Ui.call("app.compose.layout.SpacerLayout.Spacer", p0, p1);
    }
}
