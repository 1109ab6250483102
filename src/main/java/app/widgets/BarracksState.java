package app.widgets;

/**
 * Barracks panel state of the calculator's view model, made with its kind (the view model passes 9).
 */
public final class BarracksState {
    public final int kind;

    public BarracksState(int kind) {
        this.kind = kind;
    }
}
