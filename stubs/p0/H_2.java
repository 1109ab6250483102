// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package p0;

public interface H_2
{
    // MeasureScope.layout(width, height, alignment lines, placement block)
    default p0.G_2 W(int width, int height, java.util.Map alignmentLines, Object placementBlock)
    {
        return (p0.G_2) standin.Ui.as(p0.G_2.class, "p0.H_2.W", this, width, height, alignmentLines, placementBlock);
    }
}
