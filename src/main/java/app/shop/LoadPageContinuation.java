package app.shop;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.license.SessionApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Продолжение для ShopManager.awaitScriptResult: хранит локальные переменные между приостановками.
 */
public final class LoadPageContinuation extends ContinuationImpl {
    public final ShopManager owner;
    public int label;
    public Object result;
    public SessionApiClient request;
    public String token;
    public String name;
    public String userId;
    public int total;
    public ObjectRef pageData;
    public int pageSize;
    public long timestamp;
    public int pageIndex;

    public LoadPageContinuation(ShopManager owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Stores the resume value and sets the label sign bit. It then re-enters awaitScriptResult
        // with this object, whose fields carry the page state between resumptions.
        return owner.awaitScriptResult(null, null, null, null, 0, 0, this);
    }
}
