package app.lambdas;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class ComposableBlock extends androidx.compose.runtime.internal.ComposableLambda
{
    public ComposableBlock(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
