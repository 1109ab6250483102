package node;

// Stand-in for the Compose runtime: an alias of a ComposeUiNode key.
public interface NodeUpdater extends ui.node.NodeConstructor, app.compose.node.NodeUpdater, app.compose.node.KeyHashSetter
{
}
