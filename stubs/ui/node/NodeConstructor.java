package ui.node;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface NodeConstructor extends ui.node.ComposeNodeUpdater
{
}
