package node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodeKeys extends app.compose.node.ComposeNodeFactory
{
}
