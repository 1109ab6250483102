package app.union;

import app.functional.QuaternaryFunction;
import app.game.BattleSlotContent;
import java.util.Map;

/**
 * The signup row of one event kind as content to compose, for the booking panels: BattleSlotContent's
 * time-slot row over the picks, the response and the confirmation state.
 */
public final class SignupRequests {

    private SignupRequests() {
    }

    /**
     * slot is the row's place on the screen; confirmState receives the confirmation the row asks for,
     * selection the picked window; onSave saves a pick (kind, pick, key, value); sid is the session of the
     * requests, picks the picks by kind.
     */
    public static O.a_2 wrapRequest(int slot, long now, G.g0_2 confirmState, G.l0_2 selection, U1.g_2 onSave, String sid, String kind, Map picks, EventResponse response, boolean locked, boolean signedUpOnly, boolean enabled) {
        QuaternaryFunction save = (k, pick, key, value) -> onSave.invoke(k, pick, key, value);
        return new O.a_2(new BattleSlotContent(slot, now, confirmState, selection, save, kind, sid, picks, response, locked, signedUpOnly, enabled), true, kind.hashCode());
    }
}
