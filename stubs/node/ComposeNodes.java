package node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodes extends nodes.ComposeNodeKeys
{
}
