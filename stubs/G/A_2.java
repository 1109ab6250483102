package G;

/**
 * Stand-in for the Compose runtime: the remembered holder of rememberCoroutineScope; d is the scope.
 */
public class A_2
{
    public final k2.c_2 d;

    public A_2(kotlinx.coroutines.CoroutineScope d)
    {
        // kept as kotlinx's ContextScope (k2.c_2), the type its readers take, over the same context
        this.d=d instanceof k2.c_2?(k2.c_2)d:new k2.c_2(d.getCoroutineContext());
    }
}
