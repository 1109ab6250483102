// Compose UI stand-in, Arrangement.
package app.compose.layout;

public interface Arrangements
{
    standin.ValueAll START = standin.Ui.value("app.compose.layout.Arrangements.START");
    standin.ValueAll columnArrangement = standin.Ui.value("app.compose.layout.Arrangements.columnArrangement");
    static standin.ValueAll spacedBy(Object p0)
    {
        return standin.Ui.value("app.compose.layout.Arrangements.spacedBy", p0);
    }
    standin.ValueAll start = standin.Ui.value("app.compose.layout.Arrangements.start");
    standin.ValueAll top = standin.Ui.value("app.compose.layout.Arrangements.top");
    standin.ValueAll Start = standin.Ui.value("app.compose.layout.Arrangements.Start");
}
