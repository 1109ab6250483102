/*
 * Resumption point for ShopSync.execute: invokeSuspend saves the value it is resumed with in
 * result, sets the sign bit of flags, then calls execute on the stored body with a null first
 * argument and itself.
 */
package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.security.VaultManager;

public final class LoadContinuation extends ContinuationImpl {
    public String assetName;
    public VaultManager session;
    public ShopSync scope;
    public Object result;
    public int flags;
    public final ShopSync body;

    public LoadContinuation(ShopSync body, ContinuationImpl continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return body.execute(null, this);
    }
}
