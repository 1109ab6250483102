// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
package app.compose.node;

public interface KeyHashSetter extends runtime.node.ComposeNodeUpdater
{
}
