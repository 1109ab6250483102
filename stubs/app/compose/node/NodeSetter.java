package app.compose.node;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface NodeSetter extends app.compose.node.NodeFactory
{
}
