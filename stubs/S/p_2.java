// Compose UI stand-in, Modifier.Node: the node a modifier element creates; C0() is its coroutine scope,
// G0() runs when it attaches.
package S;

public abstract class p_2
{
    private kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope C0()
    {
        if (scope == null)
        {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        }
        return scope;
    }

    public void G0()
    {
    }
}
