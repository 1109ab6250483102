/*
 * Click handler that hands one code to the dispatcher and records the send in a shared state flag.
 */
package app.dashboard;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;

import java.util.List;

/**
 * Действие кнопки с кодом: variant 0 передаёт код сессии, variant 1 — реферальный код,
 * если он уже выдан; после передачи выставляет флаг sentFlag.
 */
public final class LicenseAction implements U1.a_2 {
    public final int variant;
    public final MainViewModel session;
    public final s0.d0_2 dispatcher;
    public final G.g0_2 sentFlag;

    /**
     * Argument order alone selects the variant: a view model first gives variant 1, the referral
     * path, and a dispatcher first gives variant 0.
     */
    public LicenseAction(MainViewModel mainViewModel, s0.d0_2 dispatcher, G.g0_2 mutableState) {
        this.variant = 1;
        this.session = mainViewModel;
        this.dispatcher = dispatcher;
        this.sentFlag = mutableState;
    }

    public LicenseAction(s0.d0_2 dispatcher, MainViewModel mainViewModel, G.g0_2 mutableState) {
        this.variant = 0;
        this.dispatcher = dispatcher;
        this.session = mainViewModel;
        this.sentFlag = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = H1.o_2.a;
        G.g0_2 sentFlag = this.sentFlag;
        s0.d0_2 dispatcher = this.dispatcher;
        MainViewModel session = this.session;
        // Any variant other than 0 takes the referral path.
        switch (variant) {
            case 0:
                {
                    // Variant 0 sends session.deviceId() wrapped in an A0.g_2 with 6 as its first
                    // argument, then sets sentFlag to true unconditionally.
                    A0.g_2 actionRequest = new A0.g_2(6, session.deviceId(), null);
                    ((s0.h_2) dispatcher).b(actionRequest);
                    sentFlag.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                // When d2.l_2.F0 holds for the referral code, only a translated notice is shown
                // and sentFlag stays as it was; otherwise the code is dispatched the same way as
                // in variant 0 and the flag is set.
                if (d2.l_2.F0(session.getRefCode())) {
                    List languages = LanguageRegistry.LANGUAGES;
                    session.showMessage(LanguageRegistry.translate("Код ещё не выдан"));
                } else {
                    A0.g_2 actionRequest = new A0.g_2(6, session.getRefCode(), null);
                    ((s0.h_2) dispatcher).b(actionRequest);
                    sentFlag.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
