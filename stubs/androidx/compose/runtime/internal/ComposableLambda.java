package androidx.compose.runtime.internal;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class ComposableLambda extends Y2.ComposeLambda
{
    public ComposableLambda(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
