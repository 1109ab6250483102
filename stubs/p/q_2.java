// Compose UI stand-in, DefaultScrollableState: hands each delta to its consumer; scroll runs the block
// at once (the stand-in has one scroller at a time).
package p;

public class q_2
{
    public final Object onDelta;
    public boolean scrolling;

    public q_2(Object onDelta)
    {
        this.onDelta = onDelta;
    }

    public float b(float delta)
    {
        return ((Number) ((kotlin.jvm.functions.Function1) onDelta).invoke(delta)).floatValue();
    }

    public boolean d()
    {
        return scrolling;
    }

    public Object e(n.k0_2 priority, U1.e_2 block, N1.c_2 continuation)
    {
        return ((kotlin.jvm.functions.Function2) block).invoke(this, continuation);
    }
}
