/*
 * Handles a string picked in a chooser. It sets a g0_2 at once, then launches a coroutine on the
 * scope obtained from the model, which saves the value to the player store. kind 0 keeps the
 * string itself as the ESB target. Any other kind turns it into a chest count with
 * ChestTargets.parseChestCount and stores and saves that int.
 */
package app.esb;

import G.g0_2;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EsbPickHandler implements U1.c_2 {
    public final int kind;
    public final MainViewModel model;
    public final g0_2 state;
    public final String section;
    public final String key;

    public EsbPickHandler(MainViewModel model, g0_2 state, String section, String key, int i) {
        this.kind = i;
        this.model = model;
        this.state = state;
        this.section = section;
        this.key = key;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            case 0 -> {
                String picked = (String) obj;
                // A null pick throws here, before the state or the store is touched.
                Intrinsics.checkNotNullParameter(picked, "picked");
                state.setValue(picked);
                f2.x_2 scope = androidx.lifecycle.N_2.g(model);
                f2.z_2.t(scope, m2.d.f, null, new SetEsbTargetCoroutine(model, section, key, picked, null), 2);
                return Unit.INSTANCE;
            }
            default -> {
                String picked = (String) obj;
                Intrinsics.checkNotNullParameter(picked, "picked");
                // Both the state and SetEsbChestsAfterCoroutine receive the parsed count, not the
                // picked text; the coroutine writes it as esb_chests_after.
                int parseChestCount = ChestTargets.parseChestCount(picked);
                state.setValue(parseChestCount);
                f2.x_2 scope = androidx.lifecycle.N_2.g(model);
                f2.z_2.t(scope, m2.d.f, null, new SetEsbChestsAfterCoroutine(model, section, key, parseChestCount, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
