// Compose UI stand-in, Modifier.Node: the node a modifier element creates.
package app.compose.modifier;

public abstract class Modifier1 extends S.p_2
{
}
