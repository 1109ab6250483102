package A;

/**
 * A clickable's long-click semantics action: runs the node's long-click handler and reports it handled.
 */
public final class n_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object node;

    public n_2(int kind, Object node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        U1.a_2 action = ((n.D_2) this.node).L;
        if (action != null) {
            action.a();
        }
        return Boolean.TRUE;
    }
}
