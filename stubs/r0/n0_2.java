// Compose UI stand-in, SemanticsModifierNode: a node that adds semantics properties.
package r0;

public interface n0_2
{
    void r(y0.i_2 receiver);
}
