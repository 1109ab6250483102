// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public interface ContentScales
{
    standin.ValueAll FillWidth = standin.Ui.value("app.compose.measure.ContentScales.FillWidth");
    standin.ValueAll Fit = standin.Ui.value("app.compose.measure.ContentScales.Fit");
    standin.ValueAll stretch = standin.Ui.value("app.compose.measure.ContentScales.stretch");
}
