package app.union;

/**
 * Click handler on a boolean state of the schedule editor; kind 4 flips it (local time shown),
 * kind 5 sets it (menu opened) and kind 6 clears it (menu dismissed).
 */
public final class PlanAction implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public PlanAction(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 4:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return H1.o_2.a;
    }
}
