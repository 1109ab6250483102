/*
 * Renders two buttons inside a FlowRow. The first runs a ButtonActionLambda built from all
 * captured states and the view model, and the second runs a StateResetAction on the confirmed
 * state. Each click handler is stored through the composer's P and k0 calls and is rebuilt only
 * when an input it captures reports a change, so later passes reuse the same handler object. The
 * constructor takes the nine fields unchanged and passes them on to ButtonActionLambda in that
 * constructor's order.
 */
package app.union;

import app.farm2.StateResetAction;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateButtonsContent implements Function3 {
    public final G.g0_2 confirmed;
    public final MainViewModel session;
    public final String tag;
    public final boolean enabled;
    public final G.g0_2 confirmState;
    public final G.m0_2 holder;
    public final String label;
    public final G.l0_2 callback;
    public final G.g0_2 cancelState;

    public ActivateButtonsContent(G.g0_2 confirmed, G.g0_2 confirmState, G.g0_2 cancelState, G.l0_2 callback, G.m0_2 holder, MainViewModel viewModel, String tag, String label, boolean enabled) {
        this.confirmed = confirmed;
        this.session = viewModel;
        this.tag = tag;
        this.enabled = enabled;
        this.confirmState = confirmState;
        this.holder = holder;
        this.label = label;
        this.callback = callback;
        this.cancelState = cancelState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) first;
        G.r_2 composer = (G.r_2) second;
        int intValue = ((Number) third).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The whole body is skipped, with only U called, when the mask's bits 0 and 4 give 16 and
        // E() returns true; a mask of 16 qualifies, while 17 or 0 does not.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            String confirmLabel = LanguageRegistry.translate("Подтвердить активацию");
            composer.a0(-1691467066);
            G.g0_2 state = this.confirmed;
            // Every value the handler captures is fed to the composer. The results are joined with
            // the non-short-circuit |, so each g, i and h call runs on every pass and the
            // composer's call sequence stays the same.
            boolean changed = composer.g(state)
                    | composer.i(this.session)
                    | composer.g(this.tag)
                    | composer.h(this.enabled)
                    | composer.g(this.confirmState)
                    | composer.g(this.holder)
                    | composer.g(this.label)
                    | composer.g(this.callback);
            G.g0_2 otherState = this.cancelState;
            boolean changedPlusOther = changed | composer.g(otherState);
            Object cachedValue = composer.P();
            G.Z_2 marker = G.m_2.a;
            // A new handler is built when any input reported a change or when P() returns the
            // G.m_2.a marker; otherwise the stored object is reused.
            if (changedPlusOther || cachedValue == marker) {
                G.g0_2 stateA = this.confirmState;
                G.m0_2 sink = this.holder;
                MainViewModel viewModel = this.session;
                String tagVal = this.tag;
                boolean flag = this.enabled;
                String labelVal = this.label;
                G.l0_2 valueState = this.callback;
                // Argument order matters here: confirmState becomes the handler's flagState,
                // cancelState its source, callback its holder and holder its callback.
                cachedValue = new ButtonActionLambda(state, stateA, otherState, valueState, sink, viewModel, tagVal, labelVal, flag);
                composer.k0(cachedValue);
            }
            Function0 confirmAction = (Function0) cachedValue;
            composer.r(false);
            AppUtils.renderButton(confirmLabel, confirmAction, null, ButtonStyle.ACCENT, false, null, composer, 3072, 52);
            String cancelLabel = LanguageRegistry.translate("Отмена");
            composer.a0(-1691463817);
            boolean changedState = composer.g(state);
            Object cancelCached = composer.P();
            // The second handler captures only confirmed, so it is rebuilt only when that state
            // changes or nothing has been stored yet.
            if (changedState || cancelCached == marker) {
                cancelCached = new StateResetAction(state, 28);
                composer.k0(cancelCached);
            }
            Function0 cancelAction = (Function0) cancelCached;
            composer.r(false);
            AppUtils.renderButton(cancelLabel, cancelAction, null, null, false, null, composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
