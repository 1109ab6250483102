// Compose UI stand-in, Placeable.PlacementScope block: places the measured child at the origin (the
// stand-in lays nothing out, so placing records nothing).
package app.compose.lambda;

public final class PlacementBlock implements kotlin.jvm.functions.Function1
{
    public final app.compose.measure.Placeable placeable;
    public final int kind;
    public PlacementBlock(app.compose.measure.Placeable placeable, int kind)
    {
        this.placeable = placeable;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object scope)
    {
        return kotlin.Unit.INSTANCE;
    }
}
