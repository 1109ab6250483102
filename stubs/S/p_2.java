// Compose UI stand-in, Modifier.Node: the node a modifier element creates.
package S;

public abstract class p_2
{
}
