package app.ui;

import kotlin.Unit;

/**
 * The interface size controls' buttons, chosen by kind over the chosen percentage: 0 takes 5 off, 2
 * adds 5 (within 50 to 150), and each of them and 1 (the slider let go) saves the scale.
 */
public final class ActionItem implements U1.a_2 {
    public final int kind;
    public final G.l0_2 state;

    public ActionItem(G.l0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            this.state.setIntValue(Math.max(50, this.state.getIntValue() - 5));
        } else if (this.kind == 2) {
            this.state.setIntValue(Math.min(150, this.state.getIntValue() + 5));
        }
        UiScale.saveUiScale(this.state.getIntValue() / 100.0f);
        return Unit.INSTANCE;
    }
}
