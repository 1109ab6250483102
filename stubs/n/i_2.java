// Compose UI stand-in, the continuation a pointer input handler suspends in.
package n;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public i_2(kotlin.coroutines.Continuation completion)
    {
        super(completion);
    }
}
