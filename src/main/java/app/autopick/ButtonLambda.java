/*
 * A composable block that renders one container holding a ContentLambda in variant 0, the manual
 * bet grid. The pick callback and the enabled, selected and busy flags are passed on as captured.
 */
package app.autopick;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import runtime.Composer;
import app.persist.StateUtils;
import app.ui.ComposeUtils;

public final class ButtonLambda implements BinaryFunction {
    public final Function1 callback;

    public final boolean enabled;

    public final boolean selected;

    public final boolean busy;

    public ButtonLambda(Function1 callback, boolean z, boolean z2, boolean z3) {
        this.callback = callback;
        this.enabled = z;
        this.selected = z2;
        this.busy = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Otherwise the container is emitted again with the current flag values.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 modifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.ModifierCompanionInstance, 0.0f, 10, 0.0f, 0.0f, 13);
            boolean z = this.selected;
            boolean z2 = this.busy;
            Function1 function1 = this.callback;
            boolean z3 = this.enabled;
            // The locals are read in a different order, but the arguments still follow
            // ContentLambda's constructor: callback, enabled, selected, busy, then variant 0.
            ComposeUtils.renderContainer(modifier, StateUtils.updateState(963360711, new ContentLambda(function1, z3, z, z2, 0), composer), composer, 54, 0);
        }
        return Unit.INSTANCE;
    }
}
