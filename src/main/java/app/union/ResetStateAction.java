package app.union;

import app.shop.ShopDialogs;
import java.util.List;
import kotlin.Unit;

/** Сбрасывает, включает, выключает или переключает состояние в зависимости от режима. */
public final class ResetStateAction implements U1.a_2 {
    public final int mode;
    public final G.g0_2 state;

    public ResetStateAction(G.g0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        G.g0_2 state = this.state;
        // Only modes 4 and 10 read the current value, to toggle it. For those, state must hold a
        // non-null Boolean.
        switch (mode) {
            case 0:
                // Most modes write a fixed null, true or false. The holder passed in must accept
                // the value its mode writes.
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                // Reading this non-constant static field loads AllianceUiKt if it is not yet
                // initialized. The write to state does not depend on it.
                Z.F_2 castleGradient = AllianceUiKt.castleGradient;
                state.setValue(null);
                return unit;
            case 3:
                Z.F_2 castleGradient2 = AllianceUiKt.castleGradient;
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 5:
                state.setValue(true);
                return unit;
            case 6:
                state.setValue(false);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                int i = SignupScreensKt.ZERO;
                state.setValue(null);
                return unit;
            case 10:
                // Reading this field loads ShopDialogs if needed. Apart from that, this mode is a
                // plain toggle.
                List list = ShopDialogs.minuteSteps;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 11:
                List list2 = ShopDialogs.minuteSteps;
                state.setValue(true);
                return unit;
            case 12:
                List list3 = ShopDialogs.minuteSteps;
                state.setValue(false);
                return unit;
            case 13:
                state.setValue(false);
                return unit;
            case 14:
                state.setValue(false);
                return unit;
            case 15:
                state.setValue(false);
                return unit;
            case 16:
                state.setValue(false);
                return unit;
            case 17:
                state.setValue(false);
                return unit;
            case 18:
                state.setValue(false);
                return unit;
            case 19:
                state.setValue(false);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(false);
                return unit;
            case 22:
                state.setValue(false);
                return unit;
            case 23:
                state.setValue(false);
                return unit;
            case 24:
                state.setValue(true);
                return unit;
            case 25:
                state.setValue(true);
                return unit;
            case 26:
                state.setValue(false);
                return unit;
            case 27:
                state.setValue(null);
                return unit;
            case 28:
                state.setValue(null);
                return unit;
            // Any unlisted mode clears the state to null.
            default:
                state.setValue(null);
                return unit;
        }
    }
}
