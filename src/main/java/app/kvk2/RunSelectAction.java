package app.kvk2;

import kotlin.Unit;

/** The runs dropdown of the KvK control panel: the picked run id becomes the selected one. kind is the case the caller passes. */
public final class RunSelectAction implements U1.c_2 {
    public final G.o0 selected;
    public final int kind;

    public RunSelectAction(G.o0 selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object h(Object runId) {
        this.selected.setValue(runId);
        return Unit.INSTANCE;
    }
}
