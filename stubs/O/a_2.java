package O;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl.
public class a_2 extends app.persist.ComposableLambda
{
    public a_2(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
