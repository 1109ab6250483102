package app.union;

import app.license.PlayerStore;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import kotlin.Unit;

/** Переключатели настроек призыва Грута и Лавы Хаки с сохранением значения. */

public final class SummonAction implements U1.a_2 {
    /**
     * Modes 0 and 1 write Groot summon settings. Modes 2 and up write Lava Haka settings.
     */
    public final int mode;
    public final G.g0_2 state;
    public final MainViewModel union;
    public final PlayerStore pending;
    public final String target;
    public final String reason;

    public SummonAction(G.g0_2 state, MainViewModel union, PlayerStore pending, String target, String reason, int mode) {
        this.mode = mode;
        this.state = state;
        this.union = union;
        this.pending = pending;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public Object a() {
        // Any mode above 4 falls to default and saves "lava_haka_waves".
        switch (mode) {
            case 0: {
                int c = GrootUi.ZERO;
                // state must hold a non-null Boolean. It is negated and stored through setAndGet,
                // and the result is sent as "1" or "0". A false value is sent as "1".
                GrootUi.launchGrootRequest(union, pending, target, reason, "groot_summon_auto", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
            case 1: {
                int c = GrootUi.ZERO;
                GrootUi.launchGrootRequest(union, pending, target, reason, "groot_summon_altar", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
            // Same toggle as above, but saved through LavaHakaKt.saveLavaHakaSetting with a
            // per-mode key.
            case 2: {
                int c = LavaHakaKt.DEFAULT_FLAGS;
                LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_recall", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
            case 3: {
                int c = LavaHakaKt.DEFAULT_FLAGS;
                LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_tp", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
            case 4: {
                int c = LavaHakaKt.DEFAULT_FLAGS;
                LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_auto", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
            default: {
                int c = LavaHakaKt.DEFAULT_FLAGS;
                LavaHakaKt.saveLavaHakaSetting(union, pending, target, reason, "lava_haka_waves", ((Boolean) ComposeUtils.setAndGet(state, !((Boolean) state.getValue()).booleanValue())).booleanValue() ? "1" : "0");
                return Unit.INSTANCE;
            }
        }
    }
}
