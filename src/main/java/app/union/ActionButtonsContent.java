/*
 * Renders a row of three translated buttons (Update, Summon now and Stop), passing the three
 * callbacks unchanged to AppUtils.renderButton. Each button's enabled state comes from the four
 * flags captured at construction. Send-now and Stop split on running, so when canUpdate is true
 * and busy is false exactly one of them is enabled.
 */
package app.union;

import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonsContent implements U1.f {
    public ActionButtonsContent(app.functional.Function0 updateAction, boolean z, boolean z2, boolean z3, app.functional.Function0 sendNowAction, boolean z4, app.functional.Function0 stopAction) {
        this.updateAction = updateAction;
        this.canUpdate = z;
        this.busy = z2;
        this.locked = z3;
        this.sendNowAction = sendNowAction;
        this.running = z4;
        this.stopAction = stopAction;

    }

    public final app.functional.Function0 updateAction;
    public final boolean canUpdate;
    public final boolean busy;
    public final boolean locked;
    public final app.functional.Function0 sendNowAction;
    public final boolean running;
    public final app.functional.Function0 stopAction;


    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        app.compose.layout.N_2 $this$FlowRow = (app.compose.layout.N_2) obj;
        G.r_2 $composer = (G.r_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // With $changed = 16 the mask yields 16, so if E() also returns true only U() runs and no
        // button is emitted; $changed = 17 yields 17 and always renders.
        if (($changed & 17) == 16 && $composer.E()) {
            $composer.U();
        } else {
            // Update ignores running, but it is disabled while locked.
            AppUtils.renderButton(LanguageRegistry.translate("Обновить"),
                    updateAction, null, null, canUpdate && !busy && !locked, null,
                    $composer, 0, 44);
            AppUtils.renderButton(LanguageRegistry.translate("Призвать сейчас"),
                    sendNowAction, null, ButtonStyle.ACCENT, canUpdate && !busy && !running, null,
                    $composer, 3072, 36);
            AppUtils.renderButton(LanguageRegistry.translate("Стоп"),
                    stopAction, null, ButtonStyle.DANGER, canUpdate && !busy && running, null,
                    $composer, 3072, 36);

        }
        return Unit.INSTANCE;
    }
}
