package dialogs;

/**
 * Click handler that writes a fixed value into a dialog state: kinds 9 and 10 open (true), 11 clears
 * the selected row (null), 12, 13 and 14 close (false).
 */
public final class FlagAction implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public FlagAction(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 9:
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
