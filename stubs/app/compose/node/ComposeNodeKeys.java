package app.compose.node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodeKeys extends r0.k_2
{
}
