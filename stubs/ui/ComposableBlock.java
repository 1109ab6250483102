package ui;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class ComposableBlock extends app.lambdas.ComposableBlock
{
    public ComposableBlock(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
