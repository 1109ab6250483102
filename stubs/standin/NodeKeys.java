package standin;

// Stand-in for the Compose runtime: the ComposeUiNode companion, an instance of every holder and key alias.
public final class NodeKeys extends ui.node.ComposeNodeKeys implements ui.node.NodeConstructor
{
}
