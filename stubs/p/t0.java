// Compose UI stand-in, ScrollableState: can scroll forward (a) / backward (c), dispatch a delta (b),
// is scrolling (d), scroll under a mutex (e).
package p;

public interface t0
{
    boolean a();

    float b(float delta);

    boolean c();

    boolean d();

    Object e(n.k0_2 priority, U1.e_2 block, N1.c_2 continuation);
}
