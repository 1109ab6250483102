// Compose text-selection stand-in: a selectable text (Selectable). The stand-in lays nothing out: no coordinates,
// and a handle's position is the origin.
package app.battle.flow;

public class WarpSlot
{
    public app.layout.LayoutCoordinates layoutCoordinates()
    {
        return null;
    }

    public long offsetFor(MessageArgs selection,boolean isStartHandle)
    {
        return 0L;
    }
}
