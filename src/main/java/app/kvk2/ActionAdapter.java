/*
 * Replays one of five button composables when Compose restarts a recompose scope. invoke receives
 * the Composer and an Integer of changed flags, then calls the composable that kind selects with
 * the captured target and enabled flag. The Integer's value is not used, and the flags are rebuilt
 * from the captured mask instead.
 */
package app.kvk2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm2.FrostScreenKt;
import app.kvk.CharacterResetDialogKt;
import app.tasks2.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for several button composables: {@code kind} selects which
 * one is called again with the captured flags, click target and enabled state.
 */
public final class ActionAdapter implements Function2 {
    /**
     * 0 selects showHelpButton, 1 renderIconButton, 2 closeButton and 3 renderToggleIcon; any
     * other value selects showCard.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Changed flags captured from the first call; each replay sets their low bit before passing
     * them through updateChangedFlags.
     */
    public final int mask;
    public final Function0 target;

    public ActionAdapter(int mask, boolean enabled, Function0 target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.mask = mask;
    }

    /**
     * This constructor fixes kind at 2, so the adapter replays closeButton.
     */
    public ActionAdapter(int mask, Function0 target, boolean enabled) {
        this.kind = 2;
        this.target = target;
        this.enabled = enabled;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer changedArg = (Integer) o2;
        switch (this.kind) {
            case 0:
                // The result is discarded; the call only fails if the argument is null. Case 2
                // calls getClass for the same effect.
                changedArg.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                boolean z = this.enabled;
                CharacterResetDialogKt.showHelpButton(changed, composer, this.target, z);
                return Unit.INSTANCE;
            case 1:
                changedArg.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                boolean z2 = this.enabled;
                BotScreens.renderIconButton(changed2, composer, this.target, z2);
                return Unit.INSTANCE;
            case 2:
                changedArg.getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                boolean z3 = this.enabled;
                AppUtils.closeButton(changed3, composer, this.target, z3);
                return Unit.INSTANCE;
            case 3:
                changedArg.intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                boolean z4 = this.enabled;
                FrostScreenKt.renderToggleIcon(changed4, composer, this.target, z4);
                return Unit.INSTANCE;
            // Also reached for negative kinds and kinds above 3.
            default:
                changedArg.intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                boolean z5 = this.enabled;
                Card.showCard(changed5, composer, this.target, z5);
                return Unit.INSTANCE;
        }
    }
}
