/*
 * Coroutine body that stores a target string as the esb_target extra for a section and key;
 * EsbPickHandler launches it after setting its state. g builds a copy via j and runs l on it
 * directly, so setExtra is called before g returns Unit.
 */
package app.esb;

import app.license.PlayerStore;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class SetEsbTargetCoroutine extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final String section;
    public final String key;
    public final String target;

    public SetEsbTargetCoroutine(MainViewModel model, String section, String key, String target,
                                 L1.d continuation) {
        super(2, continuation);
        this.model = model;
        this.section = section;
        this.key = key;
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SetEsbTargetCoroutine coroutine = (SetEsbTargetCoroutine) j((L1.d) obj2, (f2.x_2) obj);
        coroutine.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SetEsbTargetCoroutine(model, section, key, target, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        PlayerStore playerStore = model.container.playerStore;
        String str = target;
        // The string is passed on as it is, with no trimming or blank check at this point.
        playerStore.setExtra(section, key, "esb_target", str);
        return Unit.INSTANCE;
    }
}
