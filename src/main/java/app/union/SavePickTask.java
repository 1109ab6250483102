package app.union;

import app.license.PlayerStore;
import kotlin.Unit;

/**
 * Background block that saves one signup pick as a setting (key = value) of the character email /
 * playerId, once the pick is shown on screen.
 */
public final class SavePickTask extends N1.j_2 implements U1.e_2 {
    public final PlayerStore store;
    public final String email;
    public final String playerId;
    public final String key;
    public final String value;

    public SavePickTask(PlayerStore store, String email, String playerId, String key, String value, L1.d continuation) {
        super(2, continuation);
        this.store = store;
        this.email = email;
        this.playerId = playerId;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SavePickTask) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object scope) {
        return new SavePickTask(this.store, this.email, this.playerId, this.key, this.value, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        this.store.saveSetting(this.email, this.playerId, this.key, this.value);
        return Unit.INSTANCE;
    }
}
