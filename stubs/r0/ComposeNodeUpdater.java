package r0;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface ComposeNodeUpdater extends app.node.NodeSetter
{
}
