// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.layout;

public interface PlaceableProvider
{
    default standin.ValueAll measure(Object p0)
    {
        return standin.Ui.value("app.layout.PlaceableProvider.measure", this, p0);
    }
}
