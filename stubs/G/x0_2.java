package G;

/**
 * Stand-in for the Compose runtime: the RecomposeScope that endRestartGroup() returns, the fullest of its
 * aliases. Callers store the updateScope block under one of several names; b is the owner that invalidates it.
 */
public class x0_2
{
    public Object d;
    public Object block;
    public Object updateScope;
    public Object updateBlock;
    public y0_2 b;
    public Object c;

    // the block that recomposes this scope, under whichever name it was stored
    public final Object updateBlock()
    {
        return d!=null?d:block!=null?block:updateScope!=null?updateScope:updateBlock;
    }

    // valid while its owner lives
    public boolean b()
    {
        return b!=null;
    }

    public void invalidate()
    {
        if(b!=null)
        {
            b.b(this,null);
        }
    }

    public final void f(Object value)
    {
        invalidate();
    }
}
