package Y2;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class ComposeLambda extends O.ComposableLambda
{
    public ComposeLambda(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
