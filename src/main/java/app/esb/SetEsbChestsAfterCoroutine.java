/*
 * Coroutine body that saves a chest count as the esb_chests_after extra for a section and key. g
 * makes a new instance through j and runs l on it directly, so setExtra is called before g returns
 * Unit.
 */
package app.esb;

import app.license.PlayerStore;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class SetEsbChestsAfterCoroutine extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final String section;
    public final String key;
    public final int chestsAfter;

    /**
     * The continuation comes last here, while SendEsbCoroutine and SetEsbChestsCoroutine take it
     * as their first argument.
     */
    public SetEsbChestsAfterCoroutine(MainViewModel model, String section, String key, int chestsAfter,
                                      L1.d continuation) {
        super(2, continuation);
        this.model = model;
        this.section = section;
        this.key = key;
        this.chestsAfter = chestsAfter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SetEsbChestsAfterCoroutine coroutine = (SetEsbChestsAfterCoroutine) j((L1.d) obj2, (f2.x_2) obj);
        coroutine.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SetEsbChestsAfterCoroutine(model, section, key, chestsAfter, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        PlayerStore playerStore = model.container.playerStore;
        // The count is stored as text, so 5 becomes "5" and a negative count keeps its sign, as in
        // "-1".
        playerStore.setExtra(section, key, "esb_chests_after", String.valueOf(chestsAfter));
        return Unit.INSTANCE;
    }
}
