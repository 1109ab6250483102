package app.dashboard;

import android.content.Context;
import app.bootstrap.AppComponents;
import app.update.TrialManager;
import kotlin.Unit;

/**
 * One refresh of the servers' state (TrialManager.refreshState); the running flag is set back to
 * false when it ends, failed or not, so the button can start it again.
 */
public final class SyncOnce extends N1.j_2 implements U1.e_2 {
    public int label;
    public final AppComponents components;
    public final Context context;
    public final runtime.MutableState running;

    public SyncOnce(AppComponents components, Context context, runtime.MutableState running, L1.d continuation) {
        super(2, continuation);
        this.components = components;
        this.context = context;
        this.running = running;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SyncOnce) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SyncOnce(this.components, this.context, this.running, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                Object state;
                try {
                    state = TrialManager.INSTANCE.refreshState(this.components, this.context, false, this);
                } catch (RuntimeException | Error e) {
                    this.running.setValue(Boolean.FALSE);
                    throw e;
                }
                if (state == M1.a_2.COROUTINE_SUSPENDED) {
                    return state;
                }
                break;
            case 1:
                this.running.setValue(Boolean.FALSE);
                j0.c_2.q0(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.running.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
