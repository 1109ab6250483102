package app.union;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Background block that sends one Groot action (summon, reserve at timeMs) of the session sid at
 * the difficulty held by difficulty (summonRequest): the answered state goes to state, the outcome
 * to message with its time in shownAt.
 */
public final class SummonRequest extends N1.j_2 implements U1.e_2 {
    public final boolean online;
    public final MainViewModel model;
    public final String sid;
    public final String action;
    public final long timeMs;
    public final G.g0_2 message;
    public final G.m0_2 shownAt;
    public final G.l0_2 difficulty;
    public final G.g0_2 state;
    public int label;

    public SummonRequest(boolean online, MainViewModel model, String sid, String action, long timeMs, G.g0_2 message, G.m0_2 shownAt, G.l0_2 difficulty, G.g0_2 state, L1.d continuation) {
        super(2, continuation);
        this.online = online;
        this.model = model;
        this.sid = sid;
        this.action = action;
        this.timeMs = timeMs;
        this.message = message;
        this.shownAt = shownAt;
        this.difficulty = difficulty;
        this.state = state;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SummonRequest) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object scope) {
        return new SummonRequest(this.online, this.model, this.sid, this.action, this.timeMs, this.message, this.shownAt, this.difficulty, this.state, continuation);
    }

    @Override
    public final Object l(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                if (SummonRequestKt.summonRequest(this.online, this.model, this.sid, this.action, this.timeMs, (androidx.compose.runtime.MutableState) this.message,
                        (standin.AllLongState) this.shownAt, (androidx.compose.runtime.MutableIntState) this.difficulty, (androidx.compose.runtime.MutableState) this.state, this) == suspended) {
                    return suspended;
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
