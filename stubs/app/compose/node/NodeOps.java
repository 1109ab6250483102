package app.compose.node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class NodeOps extends runtime.node.ComposeNodeKeys
{
}
