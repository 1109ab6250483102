package r0;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodeFactory extends nodes.ComposeNodeKeys
{
}
