// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public interface MeasureScope
{
    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object placementBlock)
    {
        return standin.Ui.value("app.compose.measure.MeasureScope.layout", this, width, height, alignmentLines, placementBlock);
    }
}
