// Compose UI stand-in, layout placement: the scope a layout places its measured children in (PlacementScope).
package app.compose.placement;

public interface LayoutScope
{
    static void place(Object p0, Object p1, int p2, int p3)
    {
        standin.Ui.call("app.compose.placement.LayoutScope.place", p0, p1, p2, p3);
    }
}
