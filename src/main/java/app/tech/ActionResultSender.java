package app.tech;

import kotlin.Unit;

/**
 * The coroutine block of a named tech action: sends it to the game through sendActionResult (its
 * reply goes to the sync's message and clears savingState).
 */
public final class ActionResultSender extends N1.j_2 implements U1.e_2 {
    public int label;
    public final PlayerSync sync;
    public final String kind;
    public final String name;
    public final String key;
    public final int amount;
    public final boolean enabled;

    public ActionResultSender(PlayerSync sync, String kind, String name, String key, int amount, boolean enabled, L1.d continuation) {
        super(2, continuation);
        this.sync = sync;
        this.kind = kind;
        this.name = name;
        this.key = key;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ActionResultSender) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ActionResultSender(this.sync, this.kind, this.name, this.key, this.amount, this.enabled, continuation);
    }

    @Override
    public final Object l(Object result) {
        switch (this.label) {
            case 0:
                j0.c_2.q0(result);
                this.label = 1;
                if (ActionResultSenderKt.sendActionResult(this.sync, this.kind, this.name, this.key, this.amount, this.enabled, this) == M1.a_2.COROUTINE_SUSPENDED) {
                    return M1.a_2.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                j0.c_2.q0(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
