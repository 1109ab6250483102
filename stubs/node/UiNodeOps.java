package node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class UiNodeOps extends r0.j_2
{
}
