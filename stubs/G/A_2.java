package G;

/**
 * Stand-in for the Compose runtime: the remembered holder of rememberCoroutineScope; d is the scope.
 */
public class A_2
{
    public final kotlinx.coroutines.CoroutineScope d;

    public A_2(kotlinx.coroutines.CoroutineScope d)
    {
        this.d=d;
    }
}
