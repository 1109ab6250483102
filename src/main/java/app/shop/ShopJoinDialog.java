package app.shop;

import app.bootstrap.AppComponents;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The load effect of ShopDialogs.purchaseSheet: reads the target's purchase history of the shop kind
 * on the IO dispatcher through PurchaseRunner, then puts it into resultState as one line per purchase
 * (time · name · spent).
 */
public final class ShopJoinDialog extends N1.j_2 implements U1.e_2 {
    public int label;
    public final AppComponents core;
    public final ShopTarget target;
    public final ShopKind kind;
    public final ShopConfigLoader buildSaver;
    public final G.g0_2 resultState;

    public ShopJoinDialog(AppComponents core, ShopTarget target, ShopKind kind, ShopConfigLoader buildSaver, G.g0_2 resultState, L1.d continuation) {
        super(2, continuation);
        this.core = core;
        this.target = target;
        this.kind = kind;
        this.buildSaver = buildSaver;
        this.resultState = resultState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShopJoinDialog) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ShopJoinDialog(this.core, this.target, this.kind, this.buildSaver, this.resultState, continuation);
    }

    @Override
    public final Object l(Object result) {
        Object history;
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                history = f2.z_2.C(kotlinx.coroutines.Dispatchers.getIO(), new PurchaseRunner(this.core, this.target, this.kind, this.buildSaver, null), this);
                if (history == M1.a_2.COROUTINE_SUSPENDED) {
                    return history;
                }
                break;
            case 1:
                j0.c_2.q0(result);
                history = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ArrayList lines = new ArrayList();
        for (HistoryEntry entry : (List<HistoryEntry>) history) {
            lines.add(entry.atUtc + " · " + entry.name + " · " + entry.spent);
        }
        this.resultState.setValue(String.join("\n", lines));
        return Unit.INSTANCE;
    }
}
