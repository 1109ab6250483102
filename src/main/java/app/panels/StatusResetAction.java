package app.panels;

import kotlin.Unit;

/** Clears the KvK control panel's status line: the text, and its error flag. kind is the case the caller passes. */
public final class StatusResetAction implements U1.a_2 {
    public final G.o0 statusText;
    public final int kind;
    public final G.o0 errorFlag;

    public StatusResetAction(G.o0 statusText, int kind, G.o0 errorFlag) {
        this.statusText = statusText;
        this.kind = kind;
        this.errorFlag = errorFlag;
    }

    @Override
    public final Object invoke() {
        this.statusText.setValue("");
        this.errorFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
