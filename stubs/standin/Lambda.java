package standin;

// Stand-in for the Compose runtime: an alias of ComposableLambdaImpl (also the code's TernaryFunction, its Function3 form).
public class Lambda extends ui.ComposableBlock implements app.functional.TernaryFunction
{
    public Lambda(Object content,boolean tracking,int key)
    {
        super(content,tracking,key);
    }
}
