package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The coroutine block TechActionLambda launches: runs ActionDispatcherKt.dispatchAction of its kind
 * (0 Groot state, 1 Lava Haka status, 2 and 3 apply lists, others signup) on the panel's states.
 */
public final class ActionDispatcher extends N1.j_2 implements kotlin.jvm.functions.Function2 {
    public int label;
    public final MainViewModel viewModel;
    public final String name;
    public final G.g0_2 status;
    public final G.g0_2 data;
    public final G.g0_2 error;
    public final G.m0_2 progress;
    public final int kind;

    public ActionDispatcher(MainViewModel viewModel, String name, G.g0_2 status, G.g0_2 data, G.g0_2 error, G.m0_2 progress, L1.d continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.name = name;
        this.status = status;
        this.data = data;
        this.error = error;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ActionDispatcher) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ActionDispatcher(this.viewModel, this.name, this.status, this.data, this.error, this.progress, continuation, this.kind);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                Object done = ActionDispatcherKt.dispatchAction(this.kind, this.viewModel, this.name, (androidx.compose.runtime.MutableState) this.status, (androidx.compose.runtime.MutableState) this.data, (androidx.compose.runtime.MutableState) this.error, (standin.AllLongState) this.progress, this);
                if (done == M1.a_2.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            case 1:
                j0.c_2.q0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
