// Compose UI stand-in, Layouts / MeasurePolicy / scopes (Box Row Column FlowRow Spacer).
package app.compose.measure;

public interface Measurable
{
    // the stand-in lays nothing out: a child measures at the constraints' minimum size
    default Placeable measure(long constraints)
    {
        Placeable placeable = new Placeable();
        placeable.width = app.compose.unit.ConstraintBits.minWidth(constraints);
        placeable.height = app.compose.unit.ConstraintBits.minHeight(constraints);
        return placeable;
    }
}
