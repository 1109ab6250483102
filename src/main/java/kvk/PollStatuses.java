package kvk;

import app.state.SessionStore;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * Effect of the status poller: loads the engine's session list once per tick, so the rows' running
 * and online states follow the engine.
 */
public final class PollStatuses extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final List accounts;
    public int label;

    public PollStatuses(L1.d continuation, MainViewModel model, List accounts) {
        super(2, continuation);
        this.model = model;
        this.accounts = accounts;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((PollStatuses) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new PollStatuses(continuation, this.model, this.accounts);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        // label 1: resumed after the session list was loaded.
        if (this.label == 0 && !this.accounts.isEmpty()) {
            this.label = 1;
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (SessionStore.refresh(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
