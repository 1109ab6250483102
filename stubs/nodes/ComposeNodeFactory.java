package nodes;

// Stand-in for the Compose runtime: a holder of the ComposeUiNode keys.
public class ComposeNodeFactory extends node.UiNodeSetters
{
}
