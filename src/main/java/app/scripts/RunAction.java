package app.scripts;

import app.functional.BinaryFunction;
import app.functional.Function0;

/**
 * Click action of a scheduled run card. Kind 6 is the Stop button: it hands the card's request and
 * the run id to the stop callback.
 */
public final class RunAction implements Function0 {
    public final int kind;
    public final BinaryFunction callback;
    public final Object request;
    public final String runId;

    public RunAction(int kind, BinaryFunction callback, Object request, String runId) {
        this.kind = kind;
        this.callback = callback;
        this.request = request;
        this.runId = runId;
    }

    @Override
    public Object invoke() {
        return this.callback.invoke(this.request, this.runId);
    }
}
