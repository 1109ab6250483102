package standin;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class Lambda extends ui.ComposableBlock
{
    public Lambda(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
