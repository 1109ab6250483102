/*
 * Coroutine continuation for BatchPlanner.fetchObeliskState: its fields keep that function's
 * locals across suspension, and invokeSuspend stores the resumed result, sets the sign bit of
 * label to mark a resumption, and re-enters the function with this continuation.
 */
package app.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.MainViewModel;
import app.farm.BatchPlanner;

public final class ScreenContinuation extends ContinuationImpl {

    public String text;
    public ShopState shopState;

    public MainViewModel farmer;
    public boolean enabled;
    public Object result;
    public int label;

    public ScreenContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BatchPlanner.fetchObeliskState(null, null, null, false, this);
    }
}
