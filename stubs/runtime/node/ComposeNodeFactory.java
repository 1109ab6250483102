package runtime.node;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodeFactory extends r0.UiNode
{
}
