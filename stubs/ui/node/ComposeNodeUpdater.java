package ui.node;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface ComposeNodeUpdater extends r0.NodeSetter
{
}
