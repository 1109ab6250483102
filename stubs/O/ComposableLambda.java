package O;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class ComposableLambda extends O.a_2
{
    public ComposableLambda(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
