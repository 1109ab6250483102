// Compose UI stand-in, DrawModifierNode: a node that draws around its content.
package r0;

public interface o_2
{
    void a(F_2 drawScope);
}
