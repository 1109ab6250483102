package O;

/**
 * Stand-in for the Compose runtime: the factories of composable lambdas (rememberComposableLambda) under the
 * names the code calls; the other factory aliases extend this class.
 */
public class f
{
    public static standin.Lambda b(int key,Object content,Object composer)
    {
        return app.persist.ComposableLambda.remember(key,content,composer);
    }

    public static standin.Lambda remember(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda updateState(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda composableLambda(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda instance(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda rememberLambda(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda create(int key,Object content,Object composer){return b(key,content,composer);}
    public static standin.Lambda rememberComposableLambda(int key,Object content,Object composer){return b(key,content,composer);}
}
