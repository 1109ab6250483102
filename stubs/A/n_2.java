// Compose UI stand-in, a semantics action lambda: runs the node's long-click handler and reports it handled.
package A;

public final class n_2 implements kotlin.jvm.functions.Function0
{
    public final int kind;
    public final Object node;

    public n_2(int kind, Object node)
    {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke()
    {
        U1.a_2 action = ((n.D_2) node).L;
        if (action != null)
        {
            action.a();
        }
        return Boolean.TRUE;
    }
}
