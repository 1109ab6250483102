// Compose UI stand-in, a clickable's press handler (press scope, position, continuation); the stand-in
// records no press interactions.
package n;

public final class y_2 implements kotlin.jvm.functions.Function3
{
    public final j_2 node;
    public final int kind;

    public y_2(j_2 node, kotlin.coroutines.Continuation completion, int kind)
    {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pressScope, Object position, Object continuation)
    {
        return kotlin.Unit.INSTANCE;
    }
}
