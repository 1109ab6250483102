// Compose UI stand-in, LayoutModifierNode: a node that measures its child.
package app.compose.node;

public interface LayoutModifier
{
    app.compose.measure.MeasureResult measure(app.compose.measure.MeasureScope scope, app.compose.measure.Measurable measurable, long constraints);
}
