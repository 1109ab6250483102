package app.node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class UiNodeSetters extends app.node.NodeSetters
{
}
