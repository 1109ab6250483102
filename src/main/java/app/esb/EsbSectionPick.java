/*
 * Wraps the pick function as a one-argument handler. h takes the picked chests text and queues a
 * ScriptLauncher through model.runTaskOnce under the section name, passing the model, the target,
 * that text and both captured states.
 */
package app.esb;

import G.g0_2;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EsbSectionPick extends V1.g_2 implements U1.c_2 {
    public final MainViewModel model;
    public final String section;
    public final String target;
    public final g0_2 chestsState;
    public final g0_2 targetState;

    public EsbSectionPick(MainViewModel model, String section, String target,
                          g0_2 chestsState, g0_2 targetState) {
        super(1, V1.h_2.class, "pick",
                "EsbSection$pick(Lru/ixnovia/app/ui/KgModel;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V",
                0);
        this.model = model;
        this.section = section;
        this.target = target;
        this.chestsState = chestsState;
        this.targetState = targetState;
    }

    @Override
    public final Object h(Object obj) {
        String chests = (String) obj;
        // A null argument throws here, so no task is queued for it.
        Intrinsics.checkNotNullParameter(chests, "p0");
        model.runTaskOnce(section, new ScriptLauncher(model, target, chests, chestsState, targetState, null));
        return Unit.INSTANCE;
    }
}
