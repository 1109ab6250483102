/*
 * Resumes ShopSync.fetchNewLogs: invokeSuspend stores the resumed result, sets the sign bit of
 * resultState, and calls fetchNewLogs again with this same continuation.
 */
package app.shop;

import app.coroutines.Continuation;

public final class CardSuspendContinuation extends Continuation {
    public String L$0;
    public Object result;
    public int resultState;
    public final ShopSync this$0;

    public CardSuspendContinuation(ShopSync shopSync, Continuation continuation) {
        super(continuation);
        this.this$0 = shopSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.fetchNewLogs(null, this);
    }
}
