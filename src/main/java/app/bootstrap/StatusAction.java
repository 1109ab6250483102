package app.bootstrap;

import app.license.TrialApi;
import app.license.TrialStatus;

/**
 * Lazily builds the text of a status; kind 5 describes a trial request's status.
 */
public final class StatusAction implements U1.a_2 {
    public final int kind;
    public final Object value;

    public StatusAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        return TrialApi.describeStatus((TrialStatus) this.value);
    }
}
