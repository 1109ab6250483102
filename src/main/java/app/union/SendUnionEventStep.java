/*
 * Suspend step that copies unionId, source, quest and tag into the PlayerStore through setExtra. g
 * builds a fresh step bound to the given completion through j, then runs its l with Unit. l hands
 * the incoming result to BattleUtils.throwUnwrapped first, then makes the single store call.
 */
package app.union;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import kotlin.Unit;

/**
 * Coroutine body that passes the stored union values on to the player store.
 */
public final class SendUnionEventStep extends N1.j_2 implements U1.e_2 {
    public final PlayerStore scope;
    public final String unionId;
    public final String source;
    public final String quest;
    public final String tag;

    public SendUnionEventStep(
        PlayerStore scope,
        String unionId,
        String source,
        String quest,
        String tag,
        L1.d completion
    ) {
        super(2, completion);
        this.scope = scope;
        this.unionId = unionId;
        this.source = source;
        this.quest = quest;
        this.tag = tag;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        f2.x_2 coroutineScope = (f2.x_2) arg1;
        // Each call runs on a new copy made by j, so one step object can be invoked more than
        // once.
        SendUnionEventStep step = (SendUnionEventStep) j((L1.d) arg2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        step.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        // value is not kept; only the four strings, the store and the new completion are copied.
        return new SendUnionEventStep(this.scope, this.unionId, this.source, this.quest, this.tag, completion);
    }

    @Override
    public final Object l(Object result) {
        // This runs before setExtra, so if it throws on the result, the store is not written.
        BattleUtils.throwUnwrapped(result);
        String quest = this.quest;
        this.scope.setExtra(this.unionId, this.source, quest, this.tag);
        return Unit.INSTANCE;
    }
}
