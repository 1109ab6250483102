package app.ui;

import runtime.MutableState;

/**
 * Send button of the error report (kind 0): sends the typed text, with the logs when the second state is
 * set, as the "report" task (the same send as ToggleAction2 kind 0).
 */
public final class SectionRequest implements U1.a_2 {
    public final MainViewModel model;
    public final MutableState reportText;
    public final MutableState withLogs;
    public final int kind;

    public SectionRequest(MainViewModel model, MutableState reportText, MutableState withLogs, int kind) {
        this.model = model;
        this.reportText = reportText;
        this.withLogs = withLogs;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ToggleAction2(this.model, (G.g0_2) this.reportText, (G.g0_2) this.withLogs, 0).a();
    }
}
