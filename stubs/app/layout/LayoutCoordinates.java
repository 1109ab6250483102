// Compose UI stand-in: LayoutCoordinates under the name the selection code uses. The stand-in places every node at
// the origin, so a point keeps its value from one node's coordinates to another's.
package app.layout;

public interface LayoutCoordinates extends androidx.compose.ui.layout.LayoutCoordinates
{
    default long positionIn(LayoutCoordinates source,long point)
    {
        return point;
    }
}
