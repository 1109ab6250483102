// Compose UI stand-in, FlowRow: the overflow state (the expand and collapse indicators, their sizes,
// and the lines and cross size from which the collapse indicator shows).
package app.compose.layout;

import app.compose.geometry.Offset;
import app.compose.measure.Measurable;
import app.compose.measure.Placeable;

public class Counters
{
    public int minLines;
    public int minCrossAxisSize;
    public Measurable expandMeasurable;
    public Placeable expandPlaceable;
    public Offset expandSize;
    public Measurable collapseMeasurable;
    public Placeable collapsePlaceable;
    public Offset collapseSize;

    // the indicator's size to reserve after line lineIndex: expand while items follow, else collapse
    public Offset ellipsisSize(int lineIndex, int crossAxisSize, boolean hasNext)
    {
        if (hasNext)
        {
            return expandSize;
        }
        return lineIndex + 1 >= minLines && crossAxisSize >= minCrossAxisSize ? collapseSize : null;
    }
}
