// Compose UI stand-in, detectTapGestures' block: the pointer scope and the tap handlers it waits for.
package engine;

public final class X0_2 implements kotlin.jvm.functions.Function2
{
    public final Object scope;
    public final Object onPress;
    public final Object onLongPress;
    public final Object onDoubleTap;
    public final Object onTap;
    public final Object onTripleTap;

    public X0_2(Object scope, Object onPress, Object onLongPress, Object onDoubleTap, Object onTap, Object onTripleTap)
    {
        this.scope = scope;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
        this.onTripleTap = onTripleTap;
    }

    // with no pointer device the gesture waits until it is cancelled
    @Override
    public Object invoke(Object coroutineScope, Object continuation)
    {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation) continuation);
    }
}
