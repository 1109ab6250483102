/*
 * Content block for the mail compose screen. It reads the current values of several states, builds
 * or reuses four callbacks, and passes everything to UnionMailScreens.ComposeScreen. Two
 * StateUpdaters write into the name and info states. ActionHandler 27 is bound to the theme.
 * ExchangeAction captures the host, server id, readOnly flag, label and most of the states as the
 * zero-argument action.
 */
package app.union;

import app.game.StateUpdater;

import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.update.ActionHandler;
import kotlin.Unit;

public final class GroovePanelContent implements U1.e_2 {
    public final boolean $enabled;
    public final G.g0_2 $enabledState;
    public final MainViewModel $host;
    public final G.g0_2 $infoState;
    public final G.m0_2 $onSignup;
    public final G.g0_2 $photoState;
    public final boolean $readOnly;
    public final G.g0_2 $nameState;
    public final G.l0_2 $scrollState;
    public final G.g0_2 $dialogState;
    public final String $serverId;
    public final Q.t_2 $theme;
    public final String $title;
    public final String $label;
    public final UnionMailState $viewModel;
    public final G.g0_2 $visibleState;

    public GroovePanelContent(UnionMailState unionMailState, boolean z, boolean z2, Q.t_2 theme, String str, G.g0_2 mutableState, G.g0_2 mutableState2, MainViewModel mainViewModel, String str2, G.g0_2 mutableState3, G.g0_2 mutableState4, G.m0_2 onSignup, String str3, G.g0_2 mutableState5, G.l0_2 mutableIntState, G.g0_2 mutableState6) {
        this.$viewModel = unionMailState;
        this.$readOnly = z;
        this.$enabled = z2;
        this.$theme = theme;
        this.$title = str;
        this.$nameState = mutableState;
        this.$infoState = mutableState2;
        this.$host = mainViewModel;
        this.$serverId = str2;
        this.$photoState = mutableState3;
        this.$visibleState = mutableState4;
        this.$onSignup = onSignup;
        this.$label = str3;
        this.$dialogState = mutableState5;
        this.$scrollState = mutableIntState;
        this.$enabledState = mutableState6;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // When the low two bits of the second argument are 2 and composer.E() is true, only
        // composer.U() runs and the screen is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        UnionMailState unionMailState = this.$viewModel;
        boolean z = this.$readOnly;
        boolean z2 = this.$enabled;
        // The fourth argument comes from $enabledState's current value, while $enabled is the
        // fixed flag passed third.
        boolean booleanValue = ((Boolean) this.$enabledState.getValue()).booleanValue();
        String str = (String) this.$nameState.getValue();
        String str2 = (String) this.$infoState.getValue();
        Q.t_2 intList = this.$theme;
        String str3 = this.$title;
        // True only when the visible state holds true and $enabled is false. For example, visible
        // true with $enabled true gives false.
        boolean z3 = ((Boolean) this.$visibleState.getValue()).booleanValue() && !this.$enabled;
        int i = this.$scrollState.f();
        composer.a0(-179577151);
        G.g0_2 mutableState = this.$nameState;
        boolean g = composer.g(mutableState);
        Object P = composer.P();
        G.Z_2 obj4 = G.m_2.a;
        if (g || P == obj4) {
            // StateUpdater 11 is bound to the name state and 12 to the info state, so each cached
            // updater is rebuilt only when its own state object changes.
            P = new StateUpdater(mutableState, 11);
            composer.k0(P);
        }
        U1.c_2 function1 = (U1.c_2) P;
        // ComposeUtils.restoreBooleanState supplies the change flag for the info updater, where
        // the other callbacks use composer.g.
        boolean restoreBooleanState = ComposeUtils.restoreBooleanState(composer, false, -179575235, this.$infoState);
        Object P2 = composer.P();
        if (restoreBooleanState || P2 == obj4) {
            P2 = new StateUpdater(this.$infoState, 12);
            composer.k0(P2);
        }
        U1.c_2 function12 = (U1.c_2) P2;
        composer.r(false);
        composer.a0(-179573376);
        Q.t_2 intList2 = this.$theme;
        boolean g2 = composer.g(intList2);
        Object P3 = composer.P();
        if (g2 || P3 == obj4) {
            P3 = new ActionHandler(27, intList2);
            composer.k0(P3);
        }
        U1.c_2 function13 = (U1.c_2) P3;
        composer.r(false);
        composer.a0(-179570518);
        MainViewModel mainViewModel = this.$host;
        boolean i2 = composer.i(mainViewModel) | composer.g(this.$serverId);
        // ExchangeAction is rebuilt when any captured input reports a change: the host through
        // composer.i, $readOnly through composer.h and the rest through composer.g. Otherwise the
        // cached instance from composer.P() is reused.
        boolean changed = composer.g(this.$nameState) | i2 | composer.g(this.$infoState) | composer.h(this.$readOnly) | composer.g(this.$photoState) | composer.g(this.$visibleState) | composer.g(this.$onSignup) | composer.g(intList2) | composer.g(this.$label);
        boolean changed2 = changed | composer.g(this.$dialogState) | composer.g(this.$scrollState);
        Object P4 = composer.P();
        if (changed2 || P4 == obj4) {
            P4 = new ExchangeAction(mainViewModel, this.$serverId, this.$readOnly, this.$theme, this.$label, this.$nameState, this.$infoState, this.$photoState, this.$visibleState, this.$onSignup, this.$dialogState, this.$scrollState);
            composer.k0(P4);
        }
        U1.a_2 function0 = (U1.a_2) P4;
        composer.r(false);
        UnionMailScreens.ComposeScreen(unionMailState, z, z2, booleanValue, str, str2, intList, str3, z3, i, function1, function12, function13, function0, composer, 8, 0);
        return Unit.INSTANCE;
    }
}
