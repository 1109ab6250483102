package app.game;

import kotlin.jvm.functions.Function0;
import functional.UnaryFunction;
import kotlin.Unit;

/**
 * Zero-argument handler: kind 0 passes callback a ToggleEditLambda built from tab and simple, and
 * every other kind passes the tab index only when simple is false.
 */
public final class SelectionCallback implements U1.a_2 {
    public final int kind;
    public final UnaryFunction callback;
    public final int tab;
    public final boolean simple;

    /**
     * This three-argument form always sets kind to 0.
     */
    public SelectionCallback(int tab, UnaryFunction callback, boolean simple) {
        kind = 0;
        this.callback = callback;
        this.tab = tab;
        this.simple = simple;
    }

    public SelectionCallback(boolean simple, UnaryFunction callback, int tab, int kind) {
        this.kind = kind;
        this.simple = simple;
        this.callback = callback;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ToggleEditLambda toggleEditLambda = new ToggleEditLambda(tab, 0, simple);
                callback.invoke(toggleEditLambda);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and default behave the same: when simple is true nothing is sent.
                if (!simple) {
                    callback.invoke(Integer.valueOf(tab));
                }
                return Unit.INSTANCE;
            default:
                if (!simple) {
                    callback.invoke(Integer.valueOf(tab));
                }
                return Unit.INSTANCE;
        }
    }
}
