package app.ui;

import kotlin.Unit;

/**
 * Stop button of the section header (kind 21): ends the model's running sessions.
 */
public final class ModelAction implements U1.a_2 {
    public final MainViewModel model;
    public final int kind;

    public ModelAction(MainViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.model.disconnectAll();
        return Unit.INSTANCE;
    }
}
