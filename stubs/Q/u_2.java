// Compose runtime stand-in, Snapshot.Companion: the stand-in's state has no snapshots, so there is no
// current snapshot and switching to one changes nothing.
package Q;

public final class u_2
{
    public static h_2 c()
    {
        return null;
    }

    public static h_2 d(h_2 snapshot)
    {
        return null;
    }

    public static void f(h_2 snapshot, h_2 previous, U1.c_2 readObserver)
    {
    }
}
