package runtime.node;

// Stand-in for the Compose runtime: a ComposeUiNode key (the node constructor or a setter), the top of their aliases.
public interface ComposeNodeUpdater
{
}
