package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import kotlin.Unit;

/** Сохраняет числовое значение: сложность призыва Грута или «union_mail_lead». */

public final class DiffChangeHandler implements U1.c_2 {
    public final int mode;
    public final G.l0_2 state;
    public final MainViewModel union;
    public final PlayerStore pending;
    public final String target;
    public final String reason;

    public DiffChangeHandler(G.l0_2 state, MainViewModel union, PlayerStore pending, String target, String reason, int mode) {
        this.mode = mode;
        this.state = state;
        this.union = union;
        this.pending = pending;
        this.target = target;
        this.reason = reason;
    }

    @Override
    public Object h(Object input) {
        kotlin.Unit unit = Unit.INSTANCE;
        // input must be a non-null Integer, or unboxing fails.
        int i = (Integer) input;
        // Every mode other than 0 saves "union_mail_lead".
        switch (mode) {
            case 0:
                int i2 = GrootUi.ZERO;
                this.state.g(i);
                // Zero or negative values are sent as an empty string. For example, 3 is sent as
                // "3" and 0 as "".
                GrootUi.launchGrootRequest(union, pending, target, reason, "groot_summon_diff", i > 0 ? String.valueOf(i) : "");
                return unit;
            default:
                int i3 = UnionMailScreens.NONE;
                this.state.g(i);
                // Unlike the difficulty, every value is sent as its number, including 0.
                UnionMailScreens.launchSaveTask(union, pending, target, reason, "union_mail_lead", String.valueOf(i));
                return unit;
        }
    }
}
