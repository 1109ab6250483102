/*
 * Coroutine body that writes enabled as the esb_chests extra flag for a section and key through
 * PlayerStore.setExtraFlag. g creates a copy via j with the given continuation and runs l on it
 * directly, returning Unit.
 */
package app.esb;

import app.license.PlayerStore;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class SetEsbChestsCoroutine extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final String section;
    public final String key;
    public final boolean enabled;

    /**
     * The continuation comes first, as in SendEsbCoroutine, while SetEsbChestsAfterCoroutine and
     * SetEsbTargetCoroutine take it last.
     */
    public SetEsbChestsCoroutine(L1.d continuation, MainViewModel model, String section,
                                 String key, boolean enabled) {
        super(2, continuation);
        this.model = model;
        this.section = section;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SetEsbChestsCoroutine coroutine = (SetEsbChestsCoroutine) j((L1.d) obj2, (f2.x_2) obj);
        coroutine.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SetEsbChestsCoroutine(continuation, model, section, key, enabled);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        PlayerStore playerStore = model.container.playerStore;
        playerStore.setExtraFlag(section, key, "esb_chests", enabled);
        return Unit.INSTANCE;
    }
}
