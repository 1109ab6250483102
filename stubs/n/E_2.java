// Compose UI stand-in, the indication node's watcher of its interaction source; no interactions reach
// the stand-in, so it waits until the node's scope is cancelled.
package n;

public final class E_2 implements kotlin.jvm.functions.Function2
{
    public final Object node;

    public E_2(Object node, kotlin.coroutines.Continuation completion)
    {
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation)
    {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
