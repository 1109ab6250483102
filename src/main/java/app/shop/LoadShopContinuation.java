package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Продолжение для ShopManager.runScript: сохраняет результат и помечает возобновление.
 */
public final class LoadShopContinuation extends ContinuationImpl {
    public final ShopManager owner;
    public int label;
    public Object result;

    public LoadShopContinuation(ShopManager owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value and sets the sign bit of label, then re-enters
        // runScript with this object as its continuation.
        this.label |= 0x80000000;
        return owner.runScript(null, null, null, null, null, 0, this);
    }
}
