package kvk;

import androidx.lifecycle.Lifecycle;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Effect of the expanded assignment panel: rereads the characters' KvK farm slots and asks the status
 * poller for a fresh poll. It runs again when the lifecycle owner or the model changes.
 */
public final class LifecycleRefresh extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final Lifecycle lifecycle;

    public LifecycleRefresh(L1.d continuation, MainViewModel model, Lifecycle lifecycle) {
        super(2, continuation);
        this.model = model;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LifecycleRefresh) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new LifecycleRefresh(continuation, this.model, this.lifecycle);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        KvkPanelState.farmSlots.setValue(CalcApi.farmSlotsByCharacter(this.model.container.playerStore, this.model.getPlayers()));
        KvkPanelState.refresh();
        return Unit.INSTANCE;
    }
}
