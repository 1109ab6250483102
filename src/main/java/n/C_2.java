package n;

import kotlin.Unit;

public final class C_2 extends kotlin.jvm.internal.Lambda<Object> implements U1.c_2 {
    public final int e;
    public final D_2 f;

    public C_2(D_2 node, int variant) {
        super(1);
        this.e = variant;
        this.f = node;
    }

    @Override
    public final Object h(Object obj) {
        // Variant 0 runs M and variant 1 runs L, each skipped when null. Any other variant runs x
        // only while w is set. Every branch returns Unit.INSTANCE.
        switch (this.e) {
            case 0: {
                U1.a_2 action = this.f.M;
                if (action != null) {
                    action.a();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                U1.a_2 action = this.f.L;
                if (action != null) {
                    action.a();
                }
                return Unit.INSTANCE;
            }
            default: {
                j_2 contentNode = this.f;
                if (contentNode.w) {
                    contentNode.x.a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
