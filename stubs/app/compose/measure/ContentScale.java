// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public interface ContentScale
{
    standin.ValueAll Crop = standin.Ui.value("app.compose.measure.ContentScale.Crop");
}
