package app.roster;

import app.battle.BattleUtils;
import app.update.EngineState;
import kotlin.Unit;

/**
 * Suspend block that maps each EngineState to whether the engine is running.
 */
public final class ConnectStateCollector extends N1.j_2 implements U1.e_2 {
    public Object value;

    @Override
    public final Object g(Object object, Object object2) {
        EngineState state = (EngineState) object;
        return ((ConnectStateCollector) j((L1.d) object2, state)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object object) {
        // Each call gets a fresh instance holding its own state, so separate emissions never share
        // value.
        ConnectStateCollector recoRVar = new ConnectStateCollector(2, continuation);
        recoRVar.value = object;
        return recoRVar;
    }

    @Override
    public final Object l(Object object) {
        BattleUtils.throwUnwrapped(object);
        return ((EngineState) this.value).isRunning();
    }

    public ConnectStateCollector(int arity, L1.d continuation) {
        super(arity, continuation);
    }
}
