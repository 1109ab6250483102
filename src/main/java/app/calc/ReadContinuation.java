package app.calc;

import app.ui.MainViewModel;

/**
 * Continuation frame for WildCardService.startSession. On resume it stores the result in host,
 * sets the sign bit of label and calls startSession again with nulls and itself.
 */
public final class ReadContinuation extends N1.c_2 {
    public Object host;
    public MainViewModel uiScope;
    public int label;
    public final WildCardService owner;

    public ReadContinuation(WildCardService wildCardService, N1.c_2 continuation) {
        super(continuation);
        this.owner = wildCardService;
    }

    @Override
    public final Object l(Object result) {
        this.host = result;
        // The sign bit marks a resume, so startSession reads this frame instead of its null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSession(null, null, null, null, this);
    }
}
