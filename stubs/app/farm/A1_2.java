// Compose UI stand-in, checkScrollableContainerConstraints: a scrolling container must not get an
// unbounded maximum on its scroll axis (the stand-in measures nothing, so there is nothing to check).
package app.farm;

public final class A1_2
{
    public static void U(long constraints, Object orientation)
    {
    }
}
