package standin;

// Stand-in for the Compose runtime: a ComposeUiNode key, an instance of every key alias.
public final class NodeKey implements node.NodeUpdater
{
    public final String name;

    public NodeKey(String name)
    {
        this.name=name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
