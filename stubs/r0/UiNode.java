package r0;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class UiNode extends r0.NodeSetters
{
}
