package G;

/**
 * Stand-in for the Compose runtime: the remembered holder of rememberCoroutineScope; d is the scope
 * (a ContextScope over the composition scope's context).
 */
public class A_2
{
    public final k2.c_2 d;

    public A_2(kotlinx.coroutines.CoroutineScope d)
    {
        this.d=new k2.c_2(d.getCoroutineContext());
    }
}
