// Compose UI stand-in, LayoutModifierNode: a node that measures its child (intrinsics b, c, d, f; measure i).
package r0;

public interface w_2
{
    int b(O_2 scope, p0.E_2 measurable, int size);

    int c(O_2 scope, p0.E_2 measurable, int size);

    int d(O_2 scope, p0.E_2 measurable, int size);

    int f(O_2 scope, p0.E_2 measurable, int size);

    p0.G_2 i(p0.H_2 scope, p0.E_2 measurable, long constraints);
}
