// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public interface MeasureResult
{
    default standin.ValueAll placeChildren()
    {
        return standin.Ui.value("app.compose.measure.MeasureResult.placeChildren", this);
    }
}
