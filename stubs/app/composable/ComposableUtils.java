package app.composable;

// Stand-in for the Compose runtime: an alias of the composable lambda factories (rememberComposableLambda).
public class ComposableUtils extends O.f
{
    public static standin.Lambda componentLambda(int key,Object content,Object composer){return b(key,content,composer);}
}
